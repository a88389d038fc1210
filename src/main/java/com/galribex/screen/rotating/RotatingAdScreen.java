/*
 * Runs rotating ads: the constructor attaches the activity and this screen to the ScreenHandler
 * singleton, the rotate and fallback methods pick a ration from adNetworks and post a ShowAdTask,
 * and showAd loads that ration through AdAdapter.load. Offline, showAd schedules a RetryAdTask in
 * five seconds; if loading throws, it moves to the fallback ration. Received, failed and closed
 * events go to the singleton's AdEventListener when one is set.
 */
package com.galribex.screen.rotating;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.galribex.adapter.AdAdapter;
import com.galribex.screen.AdScreen;
import com.galribex.screen.RetryAdTask;
import com.galribex.screen.ScreenHandler;
import com.galribex.screen.ShowAdTask;
import com.galribex.util.AdLog;

import java.lang.ref.SoftReference;
import java.util.concurrent.TimeUnit;

public class RotatingAdScreen extends AdScreen {

	public RotatingAdScreen(Activity act, String aid, ViewGroup vgTouch) {
		super(act, aid, vgTouch);

		final ScreenHandler sh = ScreenHandler.getInstance();
		sh.attach(act);
		sh.attachScreen(this);
	}

	/**
	 * SpreadAdAdapter.prepareAd reads this reference and applies the image only while it still
	 * holds a drawable.
	 */
	@Override
	public SoftReference getImageReference() {
		return imageRef;
	}

	public void notifyAdReceived(View view) {
		if (ScreenHandler.getInstance().getListener() != null) {
			ScreenHandler.getInstance().getListener().onAdReceived(view);
		}
	}

	public void notifyAdFailed(String s) {
		if (ScreenHandler.getInstance().getListener() != null) {
			ScreenHandler.getInstance().getListener().onError(s);
		}
	}

	@Override
	public Drawable getBackground() {
		return background;
	}

	@Override
	public void rotateToNextAd() {
		AdLog.debug("Rotating Ad");
		nextAdNetwork = adNetworks.nextRation();
		
		handler.post(new ShowAdTask(this));
	}
		
	@Override
	public void rotateToPriorityAd() {
		AdLog.debug("Rotating Pri Ad");
		nextAdNetwork = adNetworks.priorityRation();
		handler.post(new ShowAdTask(this));
	}

	@Override
	public void showAd() {
		try {
			if (nextAdNetwork == null) {
				AdLog.info("nextRation is null!");
				notifyAdFailed("AD_ALL_FAILED");
			} else if (!isNetworkAvailable()) {
				AdLog.debug("network is unavailable");
				scheduler.schedule(new RetryAdTask(this), 5, TimeUnit.SECONDS);
			} else {
				AdLog.info(String.format("Showing ad:\nname: %s",
						nextAdNetwork.name));
				AdAdapter.load(this, nextAdNetwork);
			}
		} catch (Throwable t) {
			AdLog.error("Caught an exception in adapter:", t);
			// Any throwable, errors included, moves rotation to the fallback ration.
			fallbackAd();
		}
	}


	@Override
	public void fallbackAd() {
		nextAdNetwork = adNetworks.fallbackRation();
		handler.post(new ShowAdTask(this));
	}

	/**
	 * A close reaches the listener as onAdDismissed; nothing is sent when no listener is set.
	 */
	public void notifyAdClosed() {
		if (ScreenHandler.getInstance().getListener() != null) {
			ScreenHandler.getInstance().getListener().onAdDismissed();
		}
	}


}
