/*
 * Null-tolerant string tests, plus toast and database-path helpers.
 */
package com.cc.utils;

import android.content.Context;
import android.widget.Toast;

public class StringUtils {

	public static boolean isEmpty(String text) {
		return text == null || text.length() == 0;
	}

	/**
	 * Unlike isEmpty, whitespace-only text such as "  " counts as blank.
	 */
	public static boolean isBlank(String text) {
		return text == null || text.trim().length() == 0;
	}

	public static void showToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	/**
	 * The app's databases folder, ending in "/" so a file name can be appended.
	 */
	public static String getDbDirectory(Context context) {
		// dataDir is the app's private data folder, so the result is that folder plus
		// "/databases/".
		return context.getApplicationInfo().dataDir + "/databases/";
	}
}
