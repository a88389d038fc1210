/*
 * Stand-in for the ad network SDK's ad callbacks (com.b.listener.AdListener).
 */
package com.b.listener;

import com.b.AdContainer;

public interface AdListener {

	void onAdReceived(AdContainer ad);

	void onAdClicked(AdContainer ad);

	void onAdFailed(AdContainer ad, String reason);

	void onAdClosed(AdContainer ad);
}
