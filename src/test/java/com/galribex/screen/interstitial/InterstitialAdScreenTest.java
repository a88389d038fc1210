/*
 * Tests the interstitial screen's request throttling, load, show and close, and its fall-back
 * through a list of networks. It records every callback the interstitial listener receives, in
 * order, and compares that list with the expected sequence. Each test builds a fresh screen on a
 * Robolectric activity and sets its own listener first.
 */
package com.galribex.screen.interstitial;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.galribex.AdConfig;
import com.galribex.AdRegistry;
import com.galribex.ShowMode;
import com.galribex.adapter.AdAdapter;
import com.galribex.screen.ScreenHandler;
import com.galribex.util.model.Ration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdScreenTest {

	/** A network that reports a failure as soon as it is asked for an ad. */
	public static class FailingAdapter extends AdAdapter {
		/**
		 * Reports a failure from inside prepareAd(), so the screen gives up on this network at
		 * once and falls back to the next one. This relies on screenRef pointing at the screen
		 * before prepareAd() is called. Because nothing ever loads, onInterstitialLoaded is left
		 * empty.
		 */
		public void prepareAd() {
			((InterstitialAdScreen) screenRef.get()).retryAd();
		}

		public void onInterstitialLoaded(InterstitialAdScreen screen, Ration ration) {
		}
	}

	/**
	 * Every callback in arrival order: a load as "loaded <type>", a failure as its reason, and
	 * otherwise "shown", "closed" or "clicked".
	 */
	final List<String> heard = new ArrayList<String>();
	InterstitialAdScreen screen;

	@Before
	public void setUp() {
		screen = new InterstitialAdScreen();
		screen.activity = Robolectric.buildActivity(Activity.class).setup().get();
		// A new listener is set before each test, so callbacks land in this test instance's own
		// list and not in one from an earlier test.
		ScreenHandler.getInstance().setInterstitialListener(new ScreenHandler.InterstitialListener() {
			public void notifyAdLoaded(int adType, View view) {
				heard.add("loaded " + adType);
			}

			public void notifyAdFailed(String reason) {
				heard.add(reason);
			}

			public void notifyAdClosed() {
				heard.add("closed");
			}

			public void notifyAdShown() {
				heard.add("shown");
			}

			public void notifyAdClicked() {
				heard.add("clicked");
			}
		});
	}

	@Test
	public void requestLoadsShowsAndClosesTheFirstNetworkAndThrottles() throws Exception {
		// EVERYTIME makes a loaded ad show without further calls. That is what produces the
		// "shown" this test waits for.
		AdConfig.setShowMode(ShowMode.EVERYTIME);
		screen.requestAd();
		// A second request made right after the first is refused at once with REQUEST_TOO_SHORT,
		// before the first request has produced any callback. The assertion on the next line
		// depends on that order.
		screen.requestAd();
		assertEquals(Arrays.asList("REQUEST_TOO_SHORT"), heard);
		// This loop polls up to 300 times at 10 ms, about 3 s. In that time the load arrives from
		// the request's thread and the show follows on the main looper.
		for (int i = 0; i < 300 && !heard.contains("shown"); i++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idle();
		}
		// Dismissing the latest dialog stands in for the user closing the ad. The idle that
		// follows lets the close callback run before the whole sequence is checked.
		ShadowDialog.getLatestDialog().dismiss();
		shadowOf(getMainLooper()).idle();
		assertEquals(Arrays.asList("REQUEST_TOO_SHORT", "loaded 997", "shown", "closed"), heard);
	}

	@Test
	public void failingNetworkFallsBackToTheNextUntilNoneIsLeft() {
		// Mapping type 7 to FailingAdapter means that any ration of that type builds the failing
		// adapter.
		AdRegistry.INSTANCE.registerInterstitial(7, FailingAdapter.class);
		Ration failing = new Ration(7, "FailingAdapter", "key", "key");
		// The first list puts the failing network ahead of Domob, so the failure falls back to
		// Domob, which loads and reports "loaded 2". Rations is an inner class, so it is created
		// through the screen as its outer instance.
		screen.interstitialNetworks = screen.new Rations(Arrays.asList(failing, new Ration(2, "Domob", "key", "key")));
		// rotateToPriorityAd() is called directly, so no request task runs and no throttle
		// applies. That is why no REQUEST_TOO_SHORT appears in this test.
		screen.rotateToPriorityAd();
		shadowOf(getMainLooper()).idle();
		// The second list holds only the failing network. Its single failure leaves nothing to
		// fall back to, and the listener hears All_AD_FAILED.
		screen.interstitialNetworks = screen.new Rations(Arrays.asList(failing));
		screen.rotateToPriorityAd();
		shadowOf(getMainLooper()).idle();
		assertEquals(Arrays.asList("loaded 2", "All_AD_FAILED"), heard);
	}
}
