/*
 * Converts stored HTML into plain display text; null becomes the empty string.
 */
package com.cc.utils;

import android.content.Context;

public class ContentUtils {

	/**
	 * Turns a stored recipe body into display text: HTML line and paragraph breaks become new
	 * lines, other tags are dropped and the common entities are decoded.
	 */
	public static String formatContent(Context context, String content) {
		if (content == null) {
			return "";
		}
		// &amp; is decoded last, so "&amp;lt;" ends as "&lt;" and not "<".
		return content.replaceAll("(?i)<br\\s*/?>|</p>", "\n").replaceAll("<[^>]*>", "")
				.replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">")
				.replace("&amp;", "&").trim();
	}
}
