/*
 * Stand-in for the analytics service's client (com.baidu.mobstat). It reaches no network: it keeps,
 * in memory and in order, each event, resume and pause that the app reports.
 */
package com.baidu.mobstat;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class StatService {

	/** What the app reported, one line each: "resume Name", "pause Name" or "event id label count". */
	public static final List<String> records = new ArrayList<String>();

	public static void onResume(Object page) {
		records.add("resume " + page.getClass().getSimpleName());
	}

	public static void onPause(Object page) {
		records.add("pause " + page.getClass().getSimpleName());
	}

	public static void onEvent(Context context, String eventId, String label) {
		onEvent(context, eventId, label, 1);
	}

	public static void onEvent(Context context, String eventId, String label, int count) {
		records.add("event " + eventId + " " + label + " " + count);
	}
}
