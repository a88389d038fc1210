/*
 * Holds the four views of one app row so getView can rebind a recycled row without repeating the
 * findViewById lookups.
 */
package com.cc.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class AppViewHolder {
	public ImageView logoView;
	public TextView nameView;
	public TextView descView;
	public TextView loadView;
	final AppListAdapter adapter;
	
	public AppViewHolder(AppListAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
