/*
 * Stand-in for the ad network SDK's interstitial (com.b.b.a). Reaches no network: once a
 * listener is set it reports a plain "广告" view as received; show() puts it in a dialog.
 */
package com.b.b;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.b.AdContainer;
import com.b.listener.AdListener;

import java.util.HashMap;

public class a extends AdContainer {

	private final boolean closable;
	private AdListener listener;

	public a(Context context, String slotId, int type, int x, boolean closable, boolean test) {
		super(context);
		this.closable = closable;
		TextView label = new TextView(context);
		label.setText(test ? "测试广告" : "广告");
		addView(label);
	}

	public void setInstlAdListener(AdListener l) {
		listener = l;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onAdReceived(a.this);
			}
		});
	}

	public void setAdInfo(HashMap info) {
		adInfo = info;
	}

	public View getDialogView() {
		return this;
	}

	/** Shows the ad in a dialog (on the given context, else its own); closing it reports onAdClosed. */
	public boolean show(Context context) {
		Dialog dialog = new Dialog(context != null ? context : getContext());
		dialog.setContentView(this);
		dialog.setCancelable(closable);
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface d) {
				listener.onAdClosed(a.this);
			}
		});
		dialog.show();
		return true;
	}
}
