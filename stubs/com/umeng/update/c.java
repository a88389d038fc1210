/*
 * Stand-in for the update service (check and update dialog). It never reaches a network: the newest
 * version is named by the asset update.properties (version_code, version_name, url).
 */
package com.umeng.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import java.io.InputStream;
import java.util.Properties;

public class c {

	/** Answers listener.a: 2 unless on wifi, 3 when the setting can't be read, else 0 newer or 1 current. */
	public static void a(Context context, l listener) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = cm.getActiveNetworkInfo();
		if (network == null || network.getType() != ConnectivityManager.TYPE_WIFI) {
			listener.a(2, null);
			return;
		}
		p newest;
		int installed;
		try {
			Properties setting = new Properties();
			InputStream in = context.getAssets().open("update.properties");
			setting.load(in);
			in.close();
			newest = new p(Integer.parseInt(setting.getProperty("version_code").trim()),
					setting.getProperty("version_name"), setting.getProperty("url"));
			installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (Exception e) {
			listener.a(3, null);
			return;
		}
		listener.a(newest.versionCode > installed ? 0 : 1, newest);
	}

	/** The update dialog: names the new version; "更新" opens its url. */
	public static void a(final Context context, final p response) {
		new AlertDialog.Builder(context).setTitle("发现新版本 " + response.versionName)
				.setMessage(response.url)
				.setPositiveButton("更新", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.url)));
					}
				}).setNegativeButton("以后再说", null).show();
	}
}
