/*
 * Stand-in for the Domob SDK's interstitial (cn.domob.android.ads.ai). Reaches no network: a()
 * reports the ad ready, a(Context) shows a plain "广告" dialog.
 */
package cn.domob.android.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class ai {

	private final TextView label;
	private aj listener;

	public ai(Activity activity, String appId, String placementId) {
		label = new TextView(activity);
		label.setText("广告");
	}

	public void a(aj l) {
		listener = l;
	}

	/** Loads the ad; the listener hears a() on the main thread. */
	public void a() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.a();
			}
		});
	}

	/** Shows the ad in a dialog; closing it reports c(). */
	public void a(Context context) {
		Dialog dialog = new Dialog(context);
		dialog.setContentView(label);
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface d) {
				listener.c();
			}
		});
		dialog.show();
		listener.b();
	}
}
