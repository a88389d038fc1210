/*
 * Connects the Baidu interstitial SDK to the ad framework as an AdAdapter. registerAdapter adds
 * the class to the registry under type 1; if the SDK is absent, the ClassNotFoundException is
 * ignored and nothing is registered. onInterstitialLoaded keeps the screen's activity and
 * reference. prepareAd then builds the ad for that activity, attaches a listener and starts
 * loading. showInterstitial displays it and counts an impression through a fresh ScreenHandler.
 */
package com.galribex.screen.interstitial.adapters;

import android.app.Activity;

import com.baidu.mobads.InterstitialAd;

import com.galribex.AdRegistry;
import com.galribex.adapter.AdAdapter;
import com.galribex.screen.ScreenHandler;
import com.galribex.screen.interstitial.InterstitialAdScreen;
import com.galribex.util.AdLog;
import com.galribex.util.model.Ration;

import java.lang.ref.Reference;

/**
 * Baidu interstitials; BaiduInterstitialListener hears the network's callbacks.
 */
public class BaiduInterstitialAdapter extends AdAdapter {

	public static void registerAdapter(AdRegistry ad) {
		try {
			// Registers as interstitial type 1 only when com.baidu.mobads.InterstitialAd loads.
			if (Class.forName("com.baidu.mobads.InterstitialAd") != null) {
				ad.registerInterstitial(getAdTypeId(),
						BaiduInterstitialAdapter.class);
			}
		} catch (ClassNotFoundException e) {
		}
	}

	private static int getAdTypeId() {
		return 1;
	}

	Activity activity;
	Reference interstitialScreenRef;
	ScreenHandler screenHandler;
	/**
	 * Stays null until prepareAd runs with an activity set, so showInterstitial depends on that
	 * call having happened first.
	 */
	InterstitialAd baiduAd = null;
	boolean adLoaded = false;

	@Override
	public void onInterstitialLoaded(
			InterstitialAdScreen ias, Ration ration) {
		// showInterstitial passes this activity, so it must be set before a show.
		activity = ias.activity;
		interstitialScreenRef = screenRef;
	}

	public void showInterstitial() {
		// Like Domob: shows first, then records the impression.
		baiduAd.showAd(activity);
		// Without a screen reference the ad is still shown, but no impression is recorded.
		if (interstitialScreenRef != null) {
			screenHandler = new ScreenHandler(
					((InterstitialAdScreen) interstitialScreenRef.get()));
			screenHandler.recordImpression(ration);
		}
	}

	@Override
	public void prepareAd() {
		AdLog.info("Into BaiduInterstitialAd");
		// Nothing is created when the screen's activity is missing.
		if (activity != null) {
			baiduAd = new InterstitialAd(activity, ration.placementId);
			baiduAd.setListener(new BaiduInterstitialListener(this));
			baiduAd.loadAd();
		}
	}
}
