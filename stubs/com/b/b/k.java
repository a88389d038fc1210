/*
 * Stand-in for the ad network SDK's splash ad (com.b.b.k). Reaches no network: once a listener is
 * set it adds a plain "广告" view to the container, reports it received, and closed 3 s later.
 */
package com.b.b;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.b.AdContainer;
import com.b.listener.AdListener;

public class k extends AdContainer {

	/** How long a splash stays up. */
	static final long DISPLAY_MILLIS = 3000;

	private final ViewGroup container;
	private final TextView label;

	public k(Activity act, String slotId, View container, int type, boolean test) {
		super(act);
		this.container = (ViewGroup) container;
		label = new TextView(act);
		label.setText(test ? "测试广告" : "广告");
		addView(label);
	}

	public void setImage(Drawable image) {
		label.setCompoundDrawablesWithIntrinsicBounds(null, image, null, null);
	}

	public View getBackgroundView() {
		return this;
	}

	public void setSpreadAdListener(final AdListener l) {
		container.addView(this);
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new Runnable() {
			public void run() {
				l.onAdReceived(k.this);
			}
		});
		handler.postDelayed(new Runnable() {
			public void run() {
				l.onAdClosed(k.this);
			}
		}, DISPLAY_MILLIS);
	}
}
