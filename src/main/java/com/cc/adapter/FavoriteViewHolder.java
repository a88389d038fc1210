/*
 * Holds the name and count text views of one row of the favourites list, tied to the adapter that
 * made it.
 */
package com.cc.adapter;

import android.widget.TextView;

public final class FavoriteViewHolder {
	public TextView nameView;
	public TextView countView;
	final FavoriteListAdapter adapter;

	public FavoriteViewHolder(FavoriteListAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
