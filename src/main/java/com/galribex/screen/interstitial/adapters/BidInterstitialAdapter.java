/*
 * Plugs a com.b.b.a ad into interstitial rotation under type 998: prepareAd builds it for the
 * screen's slot and makes this adapter its listener, and the AdListener callbacks report back to
 * the InterstitialAdScreen. onAdReceived keeps the ad in the static bidAd and passes its dialog
 * view to notifyAdLoaded. The ad is shown at once only when showWhenReady is set and control mode
 * is unspecified. A ScreenHandler, created on first use, records impressions and clicks.
 */
package com.galribex.screen.interstitial.adapters;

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

public class BidInterstitialAdapter extends AdAdapter implements AdListener {

	private Context context = null;
	private boolean adLoaded = false;
	private ScreenHandler screenHandler;

	public static HashMap extras = null;
	public static com.b.b.a bidAd = null;
	public static AdListener listener = null;

	private static int getAdTypeId() {
		return 998;
	}

	public static void registerAdapter(final AdRegistry adRegistry) {
		try {
			// Registration happens only when the class loads; a ClassNotFoundException leaves this
			// adapter unregistered.
			if (Class.forName("com.b.b.a") != null) {
				adRegistry.registerInterstitial(getAdTypeId(),
						BidInterstitialAdapter.class);
			}
		} catch (ClassNotFoundException e) {
		}
	}

	/**
	 * The impression is recorded before show is called, so it counts even when show returns false;
	 * notifyAdShown follows only a true result.
	 */
	public void showInterstitial(Context context) {
		if (screenHandler == null) {
			screenHandler = new ScreenHandler(
					((InterstitialAdScreen) screenRef.get()));
		}
		screenHandler.recordImpression(ration);
		if (bidAd.show(context)) {
			((InterstitialAdScreen) screenRef.get()).notifyAdShown();
		}
	}

	@Override
	public void onInterstitialLoaded(InterstitialAdScreen ias,
			Ration ration) {
		// prepareAd hands this context to the SDK constructor; it stays null until this method
		// runs.
		context = ias.activity;
	}

	@Override
	public void onAdReceived(AdContainer ad) {
		AdLog.debug("onReceivedAd");
		adLoaded = true;
		bidAd = (com.b.b.a) ad;
		bidAd.setAdInfo(ad.adInfo);
		((InterstitialAdScreen) screenRef.get()).notifyAdLoaded(ration.type,
				bidAd.getDialogView());

		if (AdAdapter.showWhenReady) {
			adLoaded = false;
			AdAdapter.showWhenReady = false;
			// In user-control mode nothing is shown here; the dialog view has already gone to
			// notifyAdLoaded.
			if (AdConfig.getControlMode() == ControlMode.UNSPECIFIED) {
				showInterstitial(null);
			} else {
				SdkLog
						.warn("You've setted USERCONTROL Mode,please care about onRecieved interface's result or handle getContentView() method");
			}
		}
	}

	@Override
	public void onAdClicked(AdContainer ad) {
		AdLog.debug("onAdClicked");

		if (screenHandler == null && screenRef != null) {
			screenHandler = new ScreenHandler(
					((InterstitialAdScreen) screenRef.get()));
		}
		if (screenHandler != null) {
			screenHandler.recordClick(ration);
		}

		// A click also reports the ad as closed, and any exception from that call is ignored.
		try {
			((InterstitialAdScreen) screenRef.get()).notifyAdClosed();
		} catch (Exception e) {
		}
	}

	@Override
	public void onAdFailed(AdContainer ad, String reason) {
		AdLog.debug("onConnectFailed:" + reason);
		if (AdConfig.getMode() != AdMode.TEST && screenRef != null) {
			((InterstitialAdScreen) screenRef.get()).retryAd();
		}
	}

	@Override
	public void onAdClosed(AdContainer ad) {
		AdLog.debug("onAdClose");
		((InterstitialAdScreen) screenRef.get()).notifyAdClosed();
	}

	@Override
	public void prepareAd() {
		AdLog.debug("Into AdBid");
		InterstitialAdScreen ias = ((InterstitialAdScreen) screenRef.get());
		if (ias != null) {
			// The two branches differ only in the last constructor flag, which is true in test
			// mode.
			if (AdConfig.getMode() == AdMode.TEST) {
				bidAd = new com.b.b.a(context, ias.adSlotId, 998, 1, AdConfig
						.getCloseMode() == CloseMode.CANCLOSED, true);
			} else {
				bidAd = new com.b.b.a(context, ias.adSlotId, 998, 1,
						AdConfig.getCloseMode() == CloseMode.CANCLOSED, false);
			}
			bidAd.setInstlAdListener(this);// 添加监听
		}
	}
}
