/*
 * Wraps the SDK ad object for interstitial rotation: prepareAd creates it from the screen's
 * activity and the ration's app and placement ids, sets this adapter as its listener, then calls
 * its no-argument a(). When this adapter's own a() runs with showWhenReady set, showDomobAd
 * displays the ad with the stored context and records an impression. Clicks are recorded, failures
 * retry the screen outside test mode, and closes are reported to the InterstitialAdScreen.
 */
package com.galribex.screen.interstitial.adapters;

import android.app.Activity;
import android.content.Context;

import cn.domob.android.ads.ai;
import cn.domob.android.ads.aj;

import com.galribex.AdConfig;
import com.galribex.AdMode;
import com.galribex.AdRegistry;
import com.galribex.adapter.AdAdapter;
import com.galribex.screen.ScreenHandler;
import com.galribex.screen.interstitial.InterstitialAdScreen;
import com.galribex.util.AdLog;
import com.galribex.util.model.Ration;

public class DomobInterstitialAdapter extends AdAdapter implements aj {

	public static void registerAdapter(AdRegistry ad) {
		try {
			// Registration happens only when the class loads; a ClassNotFoundException leaves this
			// adapter unregistered.
			if (Class.forName("cn.domob.android.ads.ai") != null) {
				ad.registerInterstitial(getAdTypeId(),
						DomobInterstitialAdapter.class);
			}
		} catch (ClassNotFoundException e) {
		}
	}

	private static int getAdTypeId() {
		return 2;
	}

	Context context;
	ScreenHandler screenHandler;
	ai domobAd = null;
	private boolean adLoaded = false;

	@Override
	public void a() {
		AdLog.info("Domob insert , AdReady");
		adLoaded = true;
		((InterstitialAdScreen) screenRef.get()).notifyAdLoaded(
				ration.type, null);

		// Clearing the shared static flag keeps it from also showing the ad of a later load.
		if (AdAdapter.showWhenReady) {
			adLoaded = false;
			AdAdapter.showWhenReady = false;
			showDomobAd();
		}

	}

	@Override
	public void a(ai clickedAd) {
		AdLog.info("Domob onDomobAdClicked");
		if (screenRef != null) {
			// The screen handler is created here only if absent, while showDomobAd always replaces
			// it with a new one.
			if (screenHandler == null) {
				screenHandler = new ScreenHandler(((InterstitialAdScreen) screenRef.get()));
			}
			screenHandler.recordClick(ration);
		}
	}

	@Override
	public void a(cn.domob.android.ads.e reason) {
		AdLog.info("DomobInterstitialAd onInterstitialAdFailed");
		// A failure is retried only outside test mode and while the screen reference is set.
		if (AdConfig.getMode() != AdMode.TEST && screenRef != null) {
			((InterstitialAdScreen) screenRef.get()).retryAd();
		}
	}

	@Override
	public void b() {
		AdLog.info("AdPresent is domob");
	}

	@Override
	public void c() {
		AdLog.info("Domob Dismiss, Enter next ad");
		((InterstitialAdScreen) screenRef.get()).notifyAdClosed();
	}

	@Override
	public void onInterstitialLoaded(
			InterstitialAdScreen ias, Ration ration) {
		context = ias.activity;
	}

	@Override
	public void d() {
	}

	@Override
	public void e() {
		AdLog.info("Domob onLandingPageClose");
	}

	@Override
	public void f() {
		AdLog.info("DomobInterstitialAd onDomobLeaveApplication");
	}

	public void showDomobAd() {
		// domobAd comes from prepareAd and context from onInterstitialLoaded.
		domobAd.a(context);
		if (screenRef != null) {
			screenHandler = new ScreenHandler(
					((InterstitialAdScreen) screenRef.get()));
			screenHandler.recordImpression(ration);
		}
	}

	@Override
	public void prepareAd() {
		AdLog.info("Into DomobInterstitialAd");
		if (screenRef != null) {
			Activity act = ((InterstitialAdScreen) screenRef.get()).activity;
			// With no activity no ad object is created, and domobAd keeps its previous value.
			if (act != null) {
				domobAd = new ai(act, ration.appId,
						ration.placementId);
				if (domobAd != null) {
					domobAd.a(this);
					domobAd.a();
				}
			}
		}
	}
}
