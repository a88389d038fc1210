package com.galribex.listener;

/**
 * Start, pause and destroy hooks; each takes no arguments and returns nothing.
 */
public interface AdLifecycleListener {

	void onStart2();

	void onPause2();

	void onDestroy2();
}
