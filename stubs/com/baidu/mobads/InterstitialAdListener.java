/*
 * Stand-in for the Baidu ad SDK's interstitial callbacks (com.baidu.mobads.InterstitialAdListener).
 */
package com.baidu.mobads;

public interface InterstitialAdListener {

	/** Ad ready. */
	void a();

	/** Ad clicked. */
	void a(InterstitialAd ad);

	/** Load failed. */
	void a(String errorCode);

	/** Ad shown. */
	void b();

	/** Ad dismissed. */
	void c();
}
