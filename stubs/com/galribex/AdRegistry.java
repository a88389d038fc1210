/* Stand-in for the ad layer's core: the adapter class of each network type, for
 * interstitial and for rotating screens, in the order registered. */
package com.galribex;

import com.galribex.screen.interstitial.adapters.BaiduInterstitialAdapter;
import com.galribex.screen.interstitial.adapters.BidInterstitialAdapter;
import com.galribex.screen.interstitial.adapters.DomobInterstitialAdapter;
import com.galribex.screen.interstitial.adapters.PrimaryInterstitialAdapter;
import com.galribex.screen.rotating.adapters.SpreadAdAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdRegistry {

	public static final AdRegistry INSTANCE = new AdRegistry();

	public final Map<Integer, Class> interstitial = new LinkedHashMap<Integer, Class>();
	public final Map<Integer, Class> rotating = new LinkedHashMap<Integer, Class>();

	private AdRegistry() {
		PrimaryInterstitialAdapter.registerAdapter(this);
		BidInterstitialAdapter.registerAdapter(this);
		DomobInterstitialAdapter.registerAdapter(this);
		BaiduInterstitialAdapter.registerAdapter(this);
		SpreadAdAdapter.registerAdapter(this);
	}

	public void registerInterstitial(int type, Class adapter) {
		interstitial.put(type, adapter);
	}

	public void registerRotating(int type, Class adapter) {
		rotating.put(type, adapter);
	}
}
