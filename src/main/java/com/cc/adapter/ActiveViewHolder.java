/*
 * Holds the name and arrow text views of one row of the active list, tied to the adapter that made
 * it.
 */
package com.cc.adapter;

import android.widget.TextView;

public final class ActiveViewHolder {
	public TextView nameView;
	public TextView arrowView;
	final ActiveListAdapter adapter;

	public ActiveViewHolder(ActiveListAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
