/* Stand-in for the ad layer's core: what every ad screen shares, its networks in
 * turn and the request, retry and network checks. Subclasses rotate, show and fall back. */
package com.galribex.screen;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.galribex.listener.AdEventListener;
import com.galribex.util.model.Ration;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class AdScreen {

	public Activity activity;
	public String adSlotId;
	/** The view a splash ad fills. */
	public Reference adViewRef;
	/** A splash's own image and background; unset, so the network's own show. */
	public SoftReference imageRef;
	public Drawable background;
	public final Handler handler = new Handler(Looper.getMainLooper());
	public ScheduledExecutorService scheduler;
	public Ration nextAdNetwork;
	public Rations adNetworks, interstitialNetworks;
	/** Networks given up on since this request's first one. */
	int failovers;

	public AdScreen(Activity act, String aid, ViewGroup vgTouch) {
		activity = act;
		adSlotId = aid;
		adViewRef = new WeakReference(vgTouch);
	}

	/**
	 * The networks in turn: the first request starts at the first (priority) one, later ones at
	 * the next; a failed one falls back to the one after it until each was tried once.
	 */
	public class Rations {

		private final List<Ration> list;
		private int index;

		public Rations(List<Ration> list) {
			this.list = list;
		}

		public Ration priorityRation() {
			index = 0;
			failovers = 0;
			return list.get(0);
		}

		public Ration nextRation() {
			index = (index + 1) % list.size();
			failovers = 0;
			return list.get(index);
		}

		public Ration fallbackRation() {
			if (++failovers >= list.size()) {
				return null;
			}
			index = (index + 1) % list.size();
			return list.get(index);
		}
	}

	public void requestAd() {
		if (scheduler == null) {
			scheduler = Executors.newScheduledThreadPool(1);
		}
		scheduler.schedule(new AdRequestTask(this, adSlotId), 0, TimeUnit.SECONDS);
	}

	/** The current network failed: records it and falls back to the next one. */
	public void retryAd() {
		new ScreenHandler(this).onRotationFailed(nextAdNetwork.type, nextAdNetwork.name, failovers);
		fallbackAd();
	}

	public boolean isNetworkAvailable() {
		NetworkInfo info = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public void setAdEventListener(AdEventListener listener) {
		ScreenHandler.getInstance().setListener(listener);
	}

	public SoftReference getImageReference() {
		return imageRef;
	}

	public Drawable getBackground() {
		return background;
	}

	public abstract void rotateToNextAd();

	public abstract void rotateToPriorityAd();

	public abstract void showAd();

	public abstract void fallbackAd();
}
