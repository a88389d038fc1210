/*
 * Caches a page row's name and arrow views so recycled rows skip the lookups.
 */
package com.cc.adapter;

import android.widget.TextView;

public final class PageViewHolder {
	public TextView nameView;
	public TextView arrowView;
	final PageListAdapter adapter;

	public PageViewHolder(PageListAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
