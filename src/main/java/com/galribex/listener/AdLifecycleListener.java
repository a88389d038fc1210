/*
 * Callbacks for an owner's start, pause and destroy stages.
 */
package com.galribex.listener;

public interface AdLifecycleListener {

	void onStart();

	void onPause();

	void onDestroy();
}
