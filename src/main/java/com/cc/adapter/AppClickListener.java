/*
 * Click handler for a row's load button: it keeps the AppInfo bound to that row and opens its URL
 * with an ACTION_VIEW intent started from the adapter's context.
 */
package com.cc.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cc.model.AppInfo;

class AppClickListener implements View.OnClickListener {
	
	private final AppInfo appInfo;
	
	final AppListAdapter adapter;

	AppClickListener(AppListAdapter adapter, AppInfo appInfo) {
		this.adapter = adapter;
		this.appInfo = appInfo;
	}

	public void onClick(View v) {

		String url = appInfo.getUrl();

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));
		this.adapter.context.startActivity(intent);
	}
}
