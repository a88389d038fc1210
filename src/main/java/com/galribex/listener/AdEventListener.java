/*
 * Callbacks that report an ad's error, display, dismissal and received view.
 */
package com.galribex.listener;

import android.view.View;

/**
 * @功能：广告监听器
 */
public interface AdEventListener {

	void onError(String msg);

	void onAdShown();

	void onAdDismissed();

	void onAdReceived(View view);

}
