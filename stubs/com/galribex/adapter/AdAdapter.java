/* Stand-in for the ad layer's core: the base of the network adapters; load() builds
 * the adapter registered for a ration's type on that kind of screen and asks it for an ad. */
package com.galribex.adapter;

import com.galribex.AdRegistry;
import com.galribex.screen.AdScreen;
import com.galribex.screen.interstitial.InterstitialAdScreen;
import com.galribex.util.model.Ration;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class AdAdapter {

	/** Set per request (see AdRequestTask): show the interstitial as soon as it loads. */
	public static boolean showWhenReady;

	public Ration ration;
	public Reference screenRef, rotatingScreenRef;

	public static void load(AdScreen screen, Ration ration) throws Exception {
		boolean interstitial = screen instanceof InterstitialAdScreen;
		AdAdapter adapter = (AdAdapter) (interstitial ? AdRegistry.INSTANCE.interstitial
				: AdRegistry.INSTANCE.rotating).get(ration.type).newInstance();
		adapter.ration = ration;
		if (interstitial) {
			adapter.screenRef = new WeakReference(screen);
			adapter.onInterstitialLoaded((InterstitialAdScreen) screen, ration);
		} else {
			adapter.rotatingScreenRef = new WeakReference(screen);
		}
		adapter.prepareAd();
	}

	public abstract void prepareAd();

	public abstract void onInterstitialLoaded(InterstitialAdScreen screen, Ration ration);
}
