/*
 * Binds AppInfo objects to item_myapps rows showing a logo, name, description and a load button.
 * Construction sets up the shared ImageLoader and the display options that getView passes with
 * every logo request, along with a LoadedImageListener that fades in first-time images. Each bind
 * attaches a new AppClickListener so the button opens the URL of the row's current item.
 */
package com.cc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.wodaoai.yfyesp.R;
import com.cc.model.AppInfo;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

public class AppListAdapter extends BaseAdapter {
	AppViewHolder holderFactory;
	private List items = new ArrayList();
	private LayoutInflater inflater;
	/**
	 * Package-visible so AppClickListener can start activities from it.
	 */
	Context context;
	DisplayImageOptions displayOptions;
	private ImageLoadingListener imageListener = new LoadedImageListener();

	public AppListAdapter(Context context, List items) {
		holderFactory = new AppViewHolder(this);
		this.context = context;
		this.items = items;
		this.inflater = LayoutInflater.from(context);
		// ImageLoader is a process-wide singleton, so this configuration applies to every caller;
		// the disk cache is 52428800 bytes (50 × 1024 × 1024), cache file names are MD5 hashes of
		// the URIs, and LIFO order serves the most recent requests first, favouring rows just
		// scrolled into view.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context)
				.threadPriority(3)
				.denyCacheImageMultipleSizesInMemory()
				.diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.diskCacheSize(52428800)
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.writeDebugLogs()
				.build();
		ImageLoader.getInstance().init(config);
		// Shows ic_stub while loading, ic_empty for an empty URI and ic_error on failure, caches
		// in memory and on disk, and rounds corners with a radius of 20.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.ic_stub)
				.showImageForEmptyUri(R.drawable.ic_empty)
				.showImageOnFail(R.drawable.ic_error)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.considerExifParams(true)
				.displayer(new RoundedBitmapDisplayer(20))
				.build();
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
		// A fresh listener per bind keeps a recycled row's button tied to the item now shown, not
		// the one the row was first built for.
		holder.loadView.setOnClickListener(new AppClickListener(this, appInfo));

		ImageLoader.getInstance().displayImage(appInfo.getLogoUrl(),
				holder.logoView, displayOptions, imageListener);
		return convertView;
	}

}
