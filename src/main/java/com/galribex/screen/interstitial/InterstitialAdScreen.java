/*
 * Drives interstitial rotation: requestAd schedules an AdRequestTask on a single-thread scheduler,
 * and the rotate and fallback methods pick a ration from interstitialNetworks and post a
 * ShowAdTask to the handler. showAd passes the chosen ration to AdAdapter.load, schedules a retry
 * in five seconds when offline, and moves to the fallback ration if loading throws. Each notify
 * method forwards its event to the interstitial listener of the ScreenHandler singleton, and does
 * nothing when that listener is null.
 */
package com.galribex.screen.interstitial;

import android.view.View;

import com.galribex.adapter.AdAdapter;
import com.galribex.screen.AdScreen;
import com.galribex.screen.AdRequestTask;
import com.galribex.screen.RetryAdTask;
import com.galribex.screen.ScreenHandler;
import com.galribex.screen.ShowAdTask;
import com.galribex.util.AdLog;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class InterstitialAdScreen extends AdScreen {

	protected InterstitialAdScreen() {
		super(null, null, null);
	}

	public void notifyAdLoaded(int adType, View view) {
		if (ScreenHandler.getInstance().getInterstitialListener() != null) {
			ScreenHandler.getInstance().getInterstitialListener()
					.notifyAdLoaded(adType, view);
		}
	}

	public void notifyAdFailed(String s) {
		if (ScreenHandler.getInstance().getInterstitialListener() != null) {
			ScreenHandler.getInstance().getInterstitialListener().notifyAdFailed(s);
		}
	}

	/**
	 * The last request time in whole seconds; it is static, so every instance shares it.
	 */
	private static long lastRequestTime = 0;

	/**
	 * 请求广告接口
	 */
	@Override
	public void requestAd() {
		// Both sides are whole seconds, so only a request in the same second is rejected: last
		// 1000 and now 1000 give 0 and fail, while now 1001 gives 1 and passes.
		if (System.currentTimeMillis() / 1000 - lastRequestTime <= 0.5) {
			notifyAdFailed("REQUEST_TOO_SHORT");//requset too shost
			return;
		}

		// The scheduler is created on the first accepted request and kept while it stays non-null.
		if (scheduler == null) {
			scheduler = Executors.newScheduledThreadPool(1);
		}
		scheduler.schedule(new AdRequestTask(this,adSlotId), 0, TimeUnit.SECONDS);
		// The time is set only after scheduling, so a rejected request does not restart the
		// window.
		lastRequestTime = System.currentTimeMillis() / 1000;
	}

	@Override
	public void rotateToNextAd() {
		AdLog.debug("Rotating Ad");
		nextAdNetwork = interstitialNetworks.nextRation();
		
		handler.post(new ShowAdTask(this));
		
	}
	
	@Override
	public void rotateToPriorityAd() {
		AdLog.debug("Rotating Pri Ad");
		nextAdNetwork = interstitialNetworks.priorityRation();
		handler.post(new ShowAdTask(this));
	}
	
	@Override
	public void showAd() {
		try {		
			if (nextAdNetwork == null) {
				AdLog.info("nextRation is null!");
				notifyAdFailed("All_AD_FAILED");
			} else if (!isNetworkAvailable()) {
				AdLog.debug("network is unavailable");
				// Offline, a RetryAdTask is scheduled in five seconds instead of choosing another
				// ration.
				scheduler.schedule(new RetryAdTask(this), 5, TimeUnit.SECONDS);
			} else {
				AdLog.info(String.format("Showing ad:\nname: %s",nextAdNetwork.name));
				AdAdapter.load(this, nextAdNetwork);
			}
		} catch (Throwable t) {
			AdLog.error("Caught an exception in adapter:", t);
			// Any throwable from the adapter, errors included, moves rotation to the fallback
			// ration.
			fallbackAd();
		}
	}

	/*
	 * 失败则换一个广告
	 */
	@Override
	public void fallbackAd() {
		
		nextAdNetwork = interstitialNetworks.fallbackRation();
		handler.post(new ShowAdTask(this));
	}

	/*
	 * 插屏关闭回调
	 */
	public void notifyAdClosed() {
		if (ScreenHandler.getInstance().getInterstitialListener() != null) {
			ScreenHandler.getInstance().getInterstitialListener().notifyAdClosed();
		}
	}

	public void notifyAdShown() {
		if (ScreenHandler.getInstance().getInterstitialListener() != null) {
			ScreenHandler.getInstance().getInterstitialListener().notifyAdShown();
		}
	}
	
	public void notifyAdClicked() {
		if (ScreenHandler.getInstance().getInterstitialListener() != null) {
			ScreenHandler.getInstance().getInterstitialListener().notifyAdClicked();
		}
	}
}
