/*
 * Plugs a com.b.b.a ad into interstitial rotation under type 997: prepareAd builds it from the
 * stored activity and the screen's slot id and makes this adapter its listener, and the callbacks
 * report back to the InterstitialAdScreen. onAdReceived keeps the ad in the static primaryAd and
 * passes its dialog view to notifyAdLoaded. The ad is shown at once only when showWhenReady is set
 * and control mode is unspecified. A ScreenHandler, created on first use, records impressions and
 * clicks.
 */
package com.galribex.screen.interstitial.adapters;

import android.app.Activity;
import android.content.Context;

import com.b.AdContainer;
import com.b.listener.AdListener;
import com.b.util.SdkLog;
import com.galribex.AdConfig;
import com.galribex.AdMode;
import com.galribex.AdRegistry;
import com.galribex.CloseMode;
import com.galribex.ControlMode;
import com.galribex.adapter.AdAdapter;
import com.galribex.screen.ScreenHandler;
import com.galribex.screen.interstitial.InterstitialAdScreen;
import com.galribex.util.AdLog;
import com.galribex.util.model.Ration;

import java.util.HashMap;

public class PrimaryInterstitialAdapter extends AdAdapter implements AdListener {

	private ScreenHandler screenHandler;

	private Activity activity = null;
	private boolean adLoaded = false;

	public static HashMap extras = null;
	public static com.b.b.a primaryAd = null;
	public static AdListener listener = null;

	private static int getAdTypeId() {
		return 997;
	}

	public static void registerAdapter(final AdRegistry adRegistry) {
		try {
			// Registration happens only when the class loads; a ClassNotFoundException leaves this
			// adapter unregistered.
			if (Class.forName("com.b.b.a") != null) {
				adRegistry.registerInterstitial(getAdTypeId(),
						PrimaryInterstitialAdapter.class);
			}
		} catch (ClassNotFoundException e) {
		}
	}

	public void showInterstitial(Context context) {
		if (screenHandler == null) {
			screenHandler = new ScreenHandler(
					((InterstitialAdScreen) screenRef.get()));
		}
		// The impression counts before show runs, even when show returns false; notifyAdShown
		// follows only a true result.
		screenHandler.recordImpression(ration);
		if (primaryAd.show(context)) {
			((InterstitialAdScreen) screenRef.get()).notifyAdShown();
		}
	}

	@Override
	public void onInterstitialLoaded(InterstitialAdScreen ias,
			Ration ration) {
		// prepareAd passes this activity to the SDK constructor; it stays null until this method
		// runs.
		activity = ias.activity;
	}

	@Override
	public void onAdReceived(AdContainer ad) {
		AdLog.debug("onReceivedAd");
		primaryAd = (com.b.b.a) ad;
		adLoaded = true;
		primaryAd.setAdInfo(ad.adInfo);
		((InterstitialAdScreen) screenRef.get()).notifyAdLoaded(ration.type, primaryAd.getDialogView());

		// Clearing the shared static flag means a later load will not also be shown at once.
		if (AdAdapter.showWhenReady) {
			adLoaded = false;
			AdAdapter.showWhenReady = false;
			if (AdConfig.getControlMode() == ControlMode.UNSPECIFIED) {
				showInterstitial(null);
			} else {
				SdkLog.warn("You've setted USERCONTROL Mode,please care about onRecieved interface's result or handle getContentView() method");
			}
		}
	}

	@Override
	public void onAdClicked(AdContainer ad) {
		AdLog.debug("onAdClicked");

		// Both the click record and the close notice need the screen reference; exceptions from
		// notifyAdClosed are swallowed.
		if (screenRef != null) {
			if (screenHandler == null) {
				screenHandler = new ScreenHandler(
						((InterstitialAdScreen) screenRef.get()));
			}
			screenHandler.recordClick(ration);

			try {
				((InterstitialAdScreen) screenRef.get()).notifyAdClosed();
			} catch (Exception e) {
			}
		}

	}

	@Override
	public void onAdFailed(AdContainer ad, String reason) {
		AdLog.debug("onConnectFailed:" + reason);
		// A failure retries the screen in every mode, test mode included.
		if (screenRef != null) {
			((InterstitialAdScreen) screenRef.get()).retryAd();
		}
	}

	@Override
	public void onAdClosed(AdContainer ad) {
		AdLog.debug("onAdClose");
		try {
			((InterstitialAdScreen) screenRef.get()).notifyAdClosed();
		} catch (Exception e) {
		}

	}

	@Override
	public void prepareAd() {
		AdLog.debug("Into AdFill");
		InterstitialAdScreen ias = ((InterstitialAdScreen) screenRef.get());
		// The two branches differ only in the last constructor flag, which is true in test mode.
		if (AdConfig.getMode() == AdMode.TEST) {
			primaryAd = new com.b.b.a(activity, ias.adSlotId, 997,
					1, AdConfig.getCloseMode() == CloseMode.CANCLOSED, true);
		} else {
			primaryAd = new com.b.b.a(activity, ias.adSlotId, 997,
					1, AdConfig.getCloseMode() == CloseMode.CANCLOSED, false);
		}
		primaryAd.setInstlAdListener(this);

	}

}
