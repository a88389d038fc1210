/*
 * Builds one equal-width TextView per adapter page. Each tab's tag and child order keep its tab
 * index and page index in step. A page-change listener keeps the highlight on the current page.
 */
package com.cc.widget.viewpagerindicator;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs, one per page title of the pager's adapter. Tapping a tab selects its page; the
 * current page's tab is selected and coloured.
 */
public class TabPageIndicator extends LinearLayout implements View.OnClickListener {

	private ViewPager pager;

	public TabPageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The pager must already have its adapter, since the tab count and titles come from it; old
	 * tabs are removed first.
	 */
	public void setViewPager(ViewPager view) {
		pager = view;
		removeAllViews();
		PagerAdapter adapter = pager.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			TextView tab = new TextView(getContext());
			tab.setText(adapter.getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(0, 20, 0, 20);
			// The tag holds the page index that onClick hands back to the pager.
			tab.setTag(i);
			tab.setOnClickListener(this);
			// Width 0 with weight 1 splits the row evenly, e.g. three tabs take a third each.
			addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				markTab(position);
			}
		});
		// Marks the starting page, since onPageSelected fires only on later changes.
		markTab(pager.getCurrentItem());
	}

	public void onClick(View v) {
		pager.setCurrentItem((Integer) v.getTag());
	}

	private void markTab(int position) {
		// Assumes every child is a tab TextView whose index equals its page.
		for (int i = 0; i < getChildCount(); i++) {
			TextView tab = (TextView) getChildAt(i);
			tab.setSelected(i == position);
			tab.setTextColor(i == position ? Color.rgb(233, 30, 99) : Color.DKGRAY);
		}
	}
}
