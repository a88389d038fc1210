/*
 * Stand-in for the Baidu ad SDK's interstitial (com.baidu.mobads.InterstitialAd). Reaches no
 * network: loadAd() reports the ad ready, showAd() shows a plain "广告" dialog.
 */
package com.baidu.mobads;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class InterstitialAd {

	private final TextView label;
	private InterstitialAdListener listener;

	public InterstitialAd(Activity activity, String placementId) {
		label = new TextView(activity);
		label.setText("广告");
	}

	public void setListener(InterstitialAdListener l) {
		listener = l;
	}

	/** The listener hears a() on the main thread. */
	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.a();
			}
		});
	}

	/** Closing the dialog reports c(). */
	public void showAd(Activity activity) {
		Dialog dialog = new Dialog(activity);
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
