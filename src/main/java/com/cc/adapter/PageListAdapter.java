/*
 * Lists PageInfo entries by name in item_pagelist rows, creating a PageViewHolder only for a
 * freshly inflated row and reading it back from the tag of a recycled one. setItems replaces the
 * backing list wholesale and triggers a redraw.
 */
package com.cc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.wodaoai.yfyesp.R;
import com.cc.model.PageInfo;

import java.util.ArrayList;
import java.util.List;

public class PageListAdapter extends BaseAdapter {
	PageViewHolder holderFactory;
	private List items = new ArrayList();
	private LayoutInflater inflater;
	private Context context;

	public PageListAdapter(Context context, List items) {
		holderFactory = new PageViewHolder(this);
		this.context = context;
		this.items = items;
		this.inflater = LayoutInflater.from(context);
	}
	
	/**
	 * Keeps the caller's list itself; passing null makes the next getCount throw.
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

		PageViewHolder holder;

		if (convertView == null) {
			holder = new PageViewHolder(this);
			convertView = this.inflater.inflate(R.layout.item_pagelist, null);
			holder.nameView = ((TextView) convertView
					.findViewById(R.id.tv_name));
			holder.arrowView = ((TextView) convertView
					.findViewById(R.id.tv_jiantou));
			convertView.setTag(holder);
		} else {
			holder = (PageViewHolder) convertView.getTag();
		}

		// Each element must be a PageInfo, or the cast throws ClassCastException.
		PageInfo item = (PageInfo) this.items.get(position);
		holder.nameView.setText(item.getName());

		return convertView;
	}

}
