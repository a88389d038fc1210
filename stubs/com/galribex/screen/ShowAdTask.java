/* Stand-in for the ad layer's core: shows the screen's chosen network, posted to the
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
