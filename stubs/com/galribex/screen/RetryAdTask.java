/* Stand-in for the ad layer's core: tries the same network again on the UI thread,
 * scheduled while the device is offline. */
package com.galribex.screen;

public class RetryAdTask implements Runnable {

	private final AdScreen screen;

	public RetryAdTask(AdScreen screen) {
		this.screen = screen;
	}

	public void run() {
		screen.handler.post(new ShowAdTask(screen));
	}
}
