/*
 * Shows FavoriteItem rows with a name and a count, reusing recycled rows through a
 * FavoriteViewHolder kept in each row's tag. setItems swaps in a whole new list and asks the
 * attached view to redraw.
 */
package com.cc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.wodaoai.yfyesp.R;
import com.cc.model.FavoriteItem;

import java.util.ArrayList;
import java.util.List;

public class FavoriteListAdapter extends BaseAdapter {
	FavoriteViewHolder holderFactory;
	private List items = new ArrayList();
	private LayoutInflater inflater;
	private Context context;

	public FavoriteListAdapter(Context context, List items) {
		holderFactory = new FavoriteViewHolder(this);
		this.context = context;
		this.items = items;
		this.inflater = LayoutInflater.from(context);
	}
	
	/**
	 * The list is replaced, not merged; notifyDataSetChanged makes the attached view call getCount
	 * and getView again against it.
	 */
	public void setItems(List items){
	    this.items = items;
	    this.notifyDataSetChanged();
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

		FavoriteViewHolder holder;

		if (convertView == null) {
			holder = new FavoriteViewHolder(this);
			convertView = this.inflater.inflate(R.layout.item_myfavorite, null);
			holder.nameView = ((TextView) convertView
					.findViewById(R.id.tv_name));
			holder.countView = ((TextView) convertView
					.findViewById(R.id.numLabel));
			convertView.setTag(holder);
		} else {
			holder = (FavoriteViewHolder) convertView.getTag();
		}

		// Elements must be FavoriteItem objects or this cast fails.
		FavoriteItem item = (FavoriteItem) this.items.get(position);

		holder.nameView.setText(item.getName());
		// The count is followed by a fixed suffix character, so a count of 5 shows as "5道".
		holder.countView.setText(item.getCount() + "道");

		return convertView;
	}

}
