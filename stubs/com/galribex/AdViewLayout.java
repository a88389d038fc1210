/*
 * Stand-in for the banner ad SDK's view (com.galribex.AdViewLayout). Reaches no network: it shows a
 * plain "广告" banner and reports show, click and close to its AdViewInterface listener.
 */
package com.galribex;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galribex.listener.AdViewInterface;

public class AdViewLayout extends FrameLayout {

	private AdViewInterface listener;

	public AdViewLayout(Activity activity, String key) {
		super(activity);
		TextView banner = new TextView(activity);
		banner.setText("广告");
		banner.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				listener.onClickAd();
			}
		});
		addView(banner);
	}

	public void setAdViewInterface(AdViewInterface l) {
		listener = l;
		l.onDisplayAd();
	}

	public void setClosed(boolean closed) {
		setVisibility(closed ? GONE : VISIBLE);
		if (closed) {
			listener.onClosedAd();
		}
	}
}
