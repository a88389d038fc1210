/*
 * ListView that adds one fixed header text row and one fixed footer text row at construction and
 * toggles their visibility.
 */
package com.cc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView with a pull-to-refresh header row (always position 0) and a load-more footer; the
 * setters show or hide their hints.
 */
public class XListView extends ListView {
	private TextView headerView, footerView;

	public XListView(Context context) {
		super(context);
		// Both constructors call init, so the rows are added before any adapter can be set.
		init(context);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		headerView = new TextView(context);
		headerView.setText("下拉刷新");
		// false makes the row unselectable, but it still counts as a list position, so the item
		// positions that click listeners see are shifted by one.
		addHeaderView(headerView, null, false);
		footerView = new TextView(context);
		footerView.setText("加载更多");
		addFooterView(footerView, null, false);
	}

	public void setPullRefreshEnable(boolean enable) {
		// GONE hides the row but keeps it in the list, so positions do not change.
		headerView.setVisibility(enable ? VISIBLE : GONE);
	}

	public void setPullLoadEnable(boolean enable) {
		footerView.setVisibility(enable ? VISIBLE : GONE);
	}
}
