/*
 * Feeds a list view with one row per ActiveItem, showing each item's name. getView inflates the
 * item_active layout only when no recycled row is offered, stores the looked-up views in an
 * ActiveViewHolder attached as the row's tag, and on later calls reads that holder back so only
 * the text is rebound.
 */
package com.cc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.wodaoai.yfyesp.R;
import com.cc.model.ActiveItem;

import java.util.ArrayList;
import java.util.List;

public class ActiveListAdapter extends BaseAdapter {
	ActiveViewHolder holderFactory;
	/**
	 * The constructor replaces this with the caller's list itself, not a copy, so a null list
	 * makes the first getCount throw.
	 */
	private List items = new ArrayList();
	private LayoutInflater inflater;
	private Context context;

	public ActiveListAdapter(Context context, List items) {
		holderFactory = new ActiveViewHolder(this);
		this.context = context;
		this.items = items;
		this.inflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return this.items.size();
	}

	public Object getItem(int i) {
		return this.items.get(i);
	}

	public long getItemId(int i) {
		return 0L;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		ActiveViewHolder holder;

		if (convertView == null) {
			holder = new ActiveViewHolder(this);
			convertView = this.inflater.inflate(R.layout.item_active, null);

			holder.nameView = ((TextView) convertView
					.findViewById(R.id.tv_name));

			holder.arrowView = ((TextView) convertView
					.findViewById(R.id.tv_jiantou));
			convertView.setTag(holder);
		} else {
			// Get the ViewHolder back to get fast access to the TextViews.
			holder = (ActiveViewHolder) convertView.getTag();
		}

		// Elements must be ActiveItem objects or this cast throws ClassCastException.
		ActiveItem activeItem = (ActiveItem) this.items.get(position);

		holder.nameView.setText(activeItem.getName());

		return convertView;
	}

}
