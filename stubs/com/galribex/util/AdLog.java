/* Stand-in for the ad layer's core: its log, written to the Android log. */
package com.galribex.util;

import android.util.Log;

public class AdLog {

	private static final String TAG = "AdLog";

	public static void debug(String msg) {
		Log.d(TAG, msg);
	}

	public static void info(String msg) {
		Log.i(TAG, msg);
	}

	public static void error(String msg, Throwable t) {
		Log.e(TAG, msg, t);
	}
}
