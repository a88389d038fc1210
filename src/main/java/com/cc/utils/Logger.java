/*
 * Writes a logcat warning tagged with the source's simple class name; a null message logs as
 * "null".
 */
package com.cc.utils;

import android.util.Log;

public class Logger {

	public static void log(Class source, String message) {
		Log.w(source.getSimpleName(), String.valueOf(message));
	}
}
