/*
 * Connects a k ad to a RotatingAdScreen: prepareAd builds it from the screen's activity, slot id
 * and ad view, applies the screen's image and background when present, and makes this adapter its
 * listener. The callbacks then pass the received ad to the screen and record impressions and
 * clicks through a RotatingScreenHandler created on first use. A failure calls retryAd and a close
 * calls notifyAdClosed on the screen.
 */
package com.galribex.screen.rotating.adapters;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.b.AdContainer;
import com.b.b.k;
import com.b.listener.AdListener;
import com.galribex.AdConfig;
import com.galribex.AdMode;
import com.galribex.AdRegistry;
import com.galribex.adapter.AdAdapter;
import com.galribex.screen.interstitial.InterstitialAdScreen;
import com.galribex.screen.rotating.RotatingAdScreen;
import com.galribex.screen.rotating.RotatingScreenHandler;
import com.galribex.util.AdLog;
import com.galribex.util.model.Ration;

public class SpreadAdAdapter extends AdAdapter implements AdListener {

	private RotatingScreenHandler mHandler;

	private static int getAdTypeId() {
		return 998;
	}

	public static void registerAdapter(final AdRegistry adRegistry) {
		try {
			// Registered for rotating ads under 998, the same id BidInterstitialAdapter uses for
			// interstitials; registration needs class k to load.
			if (Class.forName("com.b.b.k") != null) {
				adRegistry.registerRotating(getAdTypeId(), SpreadAdAdapter.class);
			}
		} catch (ClassNotFoundException e) {
		}
	}

	@Override
	public void onInterstitialLoaded(InterstitialAdScreen ias,
			Ration ration) {
	}

	@Override
	public void onAdReceived(AdContainer ad) {
		try {
			AdLog.debug("onReceivedAd");
			((RotatingAdScreen) rotatingScreenRef.get()).notifyAdReceived(ad);
			if (mHandler == null) {
				mHandler = new RotatingScreenHandler(((RotatingAdScreen) rotatingScreenRef.get()));
			}
			mHandler.recordImpression(ration);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onAdClicked(AdContainer ad) {
		AdLog.debug("onAdClicked");
		if (rotatingScreenRef != null) {
			if (mHandler == null) {
				mHandler = new RotatingScreenHandler(((RotatingAdScreen) rotatingScreenRef.get()));
			}
			mHandler.recordClick(ration);
		}

	}

	@Override
	public void onAdFailed(AdContainer ad, String reason) {
		AdLog.debug("onConnectFailed:" + reason);
		if (rotatingScreenRef != null) {
			 ((RotatingAdScreen) rotatingScreenRef.get()).retryAd();
		}
	}

	@Override
	public void onAdClosed(AdContainer ad) {
		AdLog.debug("onAdClose");

		if (rotatingScreenRef != null) {
			((RotatingAdScreen) rotatingScreenRef.get()).notifyAdClosed();
		}
	}

	@Override
	public void prepareAd() {
		// Nothing is built when the screen or its activity is null.
		RotatingAdScreen screen = ((RotatingAdScreen) rotatingScreenRef.get());
		if (screen != null) {
			Activity act = screen.activity;
			if (act != null) {
				k spreadAd = new k(act, screen.adSlotId, (View) screen.adViewRef.get(), 998,
						AdConfig.getMode() == AdMode.TEST);

				// The image is applied only if the screen's soft reference still holds a drawable.
				if (screen.getImageReference() != null
						&& screen.getImageReference().get() != null) {
					spreadAd.setImage((Drawable) screen.getImageReference().get());
				}

				if (screen.getBackground() != null) {
					spreadAd.getBackgroundView().setBackgroundDrawable(screen.getBackground());
				}
				spreadAd.setSpreadAdListener(this);
			}
		}
	}

}
