/* Plainest stand-in for the missing core of the ad layer: shows the screen's chosen network, posted to the
 * UI thread. */
package com.galribex.screen;

public class ShowAdTask implements Runnable {

	private final AdScreen screen;

	public ShowAdTask(AdScreen screen) {
		this.screen = screen;
	}

	public void run() {
		screen.showAd();
	}
}
