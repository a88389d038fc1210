/*
 * Stand-in for the banner ad SDK's callback interface (com.galribex.listener.AdViewInterface).
 */
package com.galribex.listener;

public interface AdViewInterface {

	/** Banner clicked. */
	void onClickAd();

	/** Banner closed. */
	void onClosedAd();

	/** Banner shown. */
	void onDisplayAd();
}
