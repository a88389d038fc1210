/*
 * Stand-in for the ad network SDK's logger (com.b.util.SdkLog): writes to the Android log.
 */
package com.b.util;

import android.util.Log;

public class SdkLog {

	public static void warn(String msg) {
		Log.w("SdkLog", msg);
	}
}
