/*
 * Handles the interstitial SDK callbacks for its owner adapter, using the owner's screen
 * reference, ration and screen handler to report loads, clicks, failures and closes to the
 * InterstitialAdScreen.
 */
package com.galribex.screen.interstitial.adapters;

import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;
import com.galribex.AdConfig;
import com.galribex.AdMode;
import com.galribex.adapter.AdAdapter;
import com.galribex.screen.ScreenHandler;
import com.galribex.screen.interstitial.InterstitialAdScreen;
import com.galribex.util.AdLog;

class BaiduInterstitialListener implements InterstitialAdListener {

	final BaiduInterstitialAdapter owner;

	BaiduInterstitialListener(BaiduInterstitialAdapter owner) {
		this.owner = owner;
	}

	// ad is loaded; show it at once if that was requested
	@Override
	public void a() {
		owner.adLoaded = true;
		((InterstitialAdScreen) owner.interstitialScreenRef.get()).notifyAdLoaded(owner.ration.type, null);

		// showWhenReady is a static flag shared by every AdAdapter; clearing it here means a later
		// load will not also be shown at once.
		if (AdAdapter.showWhenReady) {
			owner.adLoaded = false;
			AdAdapter.showWhenReady = false;
			owner.showInterstitial();
		}

	}

	// records a click
	@Override
	public void a(InterstitialAd ad) {
		if (owner.screenHandler == null) {
			// The screen handler is created on the first click and then kept on the owner.
			owner.screenHandler = new ScreenHandler(
					((InterstitialAdScreen) owner.interstitialScreenRef.get()));
		}
		owner.screenHandler.recordClick(owner.ration);

	}

	@Override
	public void a(String errorCode) {
		// In test mode a failure is only logged; otherwise the screen retries, provided the screen
		// reference is set.
		AdLog.debug("baidu failure, ErrorCode=" + errorCode);

		// try to request a new ad
		if (AdConfig.getMode() != AdMode.TEST && owner.interstitialScreenRef != null) {
			((InterstitialAdScreen) owner.interstitialScreenRef.get()).retryAd();
		}
	}

	@Override
	public void b() {
	}

	// ad was closed
	@Override
	public void c() {
		((InterstitialAdScreen) owner.interstitialScreenRef.get()).notifyAdClosed();
	}

}
