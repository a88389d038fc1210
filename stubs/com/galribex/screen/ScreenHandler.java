/* Stand-in for the ad layer's core: the app-wide ad listeners (held by the
 * getInstance() singleton), each adapter's impression and click counts, and rotation outcomes. */
package com.galribex.screen;

import android.app.Activity;
import android.view.View;

import com.galribex.listener.AdEventListener;
import com.galribex.util.AdLog;
import com.galribex.util.model.Ration;

import java.util.HashMap;
import java.util.Map;

public class ScreenHandler {

	/** What the host hears of its interstitials. */
	public interface InterstitialListener {

		void notifyAdLoaded(int adType, View view);

		void notifyAdFailed(String reason);

		void notifyAdClosed();

		void notifyAdShown();

		void notifyAdClicked();
	}

	private static ScreenHandler instance;
	private static AdEventListener listener;
	private static InterstitialListener interstitialListener;
	/** Adapter name -> {impressions, clicks}. */
	private static final Map<String, int[]> counts = new HashMap<String, int[]>();

	private Activity activity;
	private AdScreen screen;

	public ScreenHandler(AdScreen screen) {
		this.screen = screen;
	}

	public static synchronized ScreenHandler getInstance() {
		if (instance == null) {
			instance = new ScreenHandler(null);
		}
		return instance;
	}

	public AdEventListener getListener() {
		return listener;
	}

	public void setListener(AdEventListener l) {
		listener = l;
	}

	public InterstitialListener getInterstitialListener() {
		return interstitialListener;
	}

	public void setInterstitialListener(InterstitialListener l) {
		interstitialListener = l;
	}

	/** A new host activity drops the listener its predecessor set. */
	public void attach(Activity act) {
		if (act != activity) {
			listener = null;
		}
		activity = act;
	}

	public void attachScreen(AdScreen s) {
		screen = s;
	}

	public void recordImpression(Ration ration) {
		counts(ration.name)[0]++;
		onRotationSucceeded(ration.type, ration.name, screen.failovers);
	}

	public void recordClick(Ration ration) {
		counts(ration.name)[1]++;
	}

	/** {impressions, clicks} of the named adapter. */
	public static synchronized int[] counts(String name) {
		int[] c = counts.get(name);
		if (c == null) {
			counts.put(name, c = new int[2]);
		}
		return c;
	}

	public void onRotationFailed(int networkType, String name, int failovers) {
		AdLog.info(name + " (" + networkType + ") failed after " + failovers + " failovers");
	}

	public void onRotationSucceeded(int networkType, String name, int failovers) {
		AdLog.info(name + " (" + networkType + ") shown after " + failovers + " failovers");
	}
}
