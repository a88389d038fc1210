/* Stand-in for the ad layer's core: a request, run off the UI thread. The first one
 * lists the registered networks and starts at the first; later ones rotate to the next. */
package com.galribex.screen;

import com.galribex.AdConfig;
import com.galribex.AdRegistry;
import com.galribex.ShowMode;
import com.galribex.adapter.AdAdapter;
import com.galribex.util.model.Ration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdRequestTask implements Runnable {

	private final AdScreen screen;
	private final String key;

	public AdRequestTask(AdScreen screen, String key) {
		this.screen = screen;
		this.key = key;
	}

	public void run() {
		AdAdapter.showWhenReady = AdConfig.getShowMode() == ShowMode.EVERYTIME;
		if (screen.adNetworks == null) {
			screen.adNetworks = screen.new Rations(rations(AdRegistry.INSTANCE.rotating));
			screen.interstitialNetworks = screen.new Rations(rations(AdRegistry.INSTANCE.interstitial));
			screen.rotateToPriorityAd();
		} else {
			screen.rotateToNextAd();
		}
	}

	private List<Ration> rations(Map<Integer, Class> adapters) {
		List<Ration> list = new ArrayList<Ration>();
		for (Map.Entry<Integer, Class> e : adapters.entrySet()) {
			list.add(new Ration(e.getKey(), e.getValue().getSimpleName(), key, key));
		}
		return list;
	}
}
