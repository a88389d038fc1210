/*
 * FrameLayout whose only state is the menu frame's visibility; both methods look up
 * R.id.menu_frame among its children on every call.
 */
package com.cc.widget.slidingmenu.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.example.wodaoai.yfyesp.R;

/**
 * Holds the content frame and, above it, the menu frame (R.id.menu_frame), which starts hidden.
 */
public class SlidingMenu extends FrameLayout {

	public SlidingMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Shows the menu when it is hidden, hides it when it is shown. */
	public void toggle() {
		// Needs menu_frame inside this layout, because findViewById returns null when it is
		// absent.
		findViewById(R.id.menu_frame).setVisibility(isMenuShowing() ? View.GONE : View.VISIBLE);
	}

	public boolean isMenuShowing() {
		return findViewById(R.id.menu_frame).getVisibility() == View.VISIBLE;
	}
}
