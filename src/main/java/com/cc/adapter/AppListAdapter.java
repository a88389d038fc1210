package com.cc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.c.a.b.d_2;
import com.c.a.b.f_2;
import com.c.a.b.g_2;
import com.example.wodaoai.yfyesp.R;
import com.cc.model.AppInfo;

import java.util.ArrayList;
import java.util.List;

public class AppListAdapter extends BaseAdapter {
	AppViewHolder holderFactory;
	private List items = new ArrayList();
	private LayoutInflater inflater;
	Context context;
	d_2 displayOptions;
	private com.c.a.b.f.a_2 imageListener = new LoadedImageListener();

	public AppListAdapter(Context context, List items) {
		holderFactory = new AppViewHolder(this);
		this.context = context;
		this.items = items;
		this.inflater = LayoutInflater.from(context);
		com.c.a.b.h config = new com.c.a.b.j(
				context)
				.a(3)
				.a()
				.a(new com.c.a.a.a.b.c())
				.b(52428800)
				.a(com.c.a.b.a.h.LIFO)
				.b()
				.c();
		g_2.a().a(config);
		displayOptions = new f_2().a(R.drawable.ic_stub)
				.b(R.drawable.ic_empty).c(R.drawable.ic_error).a(true)
				.b(true).c(true).a(new com.c.a.b.c.c(20)).a();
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

	public View getView(int position, View convertView, ViewGroup arg2) {

		AppViewHolder holder;

		if (convertView == null) {
			holder = new AppViewHolder(this);
			convertView = this.inflater.inflate(R.layout.item_myapps, null);

			holder.logoView = ((ImageView) convertView
					.findViewById(R.id.img_logo));

			holder.nameView = ((TextView) convertView
					.findViewById(R.id.tv_name));

			holder.descView = ((TextView) convertView.findViewById(R.id.tv_des));

			holder.loadView = ((TextView) convertView
					.findViewById(R.id.tv_load));

			convertView.setTag(holder);
		} else {
			// Get the ViewHolder back to get fast access to the TextView
			// and the ImageView.
			holder = (AppViewHolder) convertView.getTag();
		}

		AppInfo appInfo = (AppInfo) this.items.get(position);

		holder.nameView.setText(appInfo.getName());
		holder.descView.setText(appInfo.getDesc());
		holder.loadView.setOnClickListener(new AppClickListener(this, appInfo));

		g_2.a().a(appInfo.getLogoUrl(),
				holder.logoView, displayOptions, imageListener);
		return convertView;
	}

}
