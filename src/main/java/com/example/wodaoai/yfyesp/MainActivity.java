/*
 * Finds the SlidingMenu, then fills its content and menu frames with two fragments in one
 * transaction.
 */
package com.example.wodaoai.yfyesp;

import android.os.Bundle;

import com.cc.base.BaseActivity;
import com.cc.widget.slidingmenu.lib.SlidingMenu;

/**
 * The category tabs (SlidingMenuFragment) with the left menu (MainLeftFragment) in a SlidingMenu.
 */
public class MainActivity extends BaseActivity {

	SlidingMenu slidingMenu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}

	@Override
	protected void initData() {
		slidingMenu = (SlidingMenu) findViewById(R.id.sliding_menu);
	}

	@Override
	protected void initListener() {
		// Uses the slidingMenu found in initData, so initData must run first or the content
		// fragment gets null; both replacements commit together.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.content_frame, new SlidingMenuFragment(slidingMenu))
				.replace(R.id.menu_frame, new MainLeftFragment())
				.commit();
	}
}
