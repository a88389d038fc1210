/*
 * Maps an int target to an activity class through the screens array and starts it, adding extras
 * only when args is non-null.
 */
package com.cc.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.example.wodaoai.yfyesp.ActiviteActivity;
import com.example.wodaoai.yfyesp.FavoritesActivity;
import com.example.wodaoai.yfyesp.FeedBackActivity;
import com.example.wodaoai.yfyesp.SearchListActivity;

/**
 * Opens the screen registered for a target; each target is the index of its screen.
 */
public class ActivityNavigator {

	/**
	 * Reordering screens without renumbering these opens the wrong activity, e.g. swapping the
	 * first two entries sends FAVORITES to ActiviteActivity.
	 */
	public static final int FAVORITES = 0;
	public static final int ACTIVITE = 1;
	public static final int SEARCH = 2;
	public static final int FEEDBACK = 3;

	private static final Class[] screens = {FavoritesActivity.class, ActiviteActivity.class,
			SearchListActivity.class, FeedBackActivity.class};

	public static void navigate(Context context, int target, Bundle args) {
		// A target outside 0 to 3 throws ArrayIndexOutOfBoundsException.
		Intent intent = new Intent(context, screens[target]);
		if (args != null) {
			intent.putExtras(args);
		}
		context.startActivity(intent);
	}
}
