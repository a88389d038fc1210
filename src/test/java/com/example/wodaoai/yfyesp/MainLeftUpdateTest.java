/*
 * Walks the update check in MainLeftFragment through its answers. On a mobile network it refuses
 * and asks for wifi. On wifi with the installed version current it reports the latest version.
 * When its setting cannot be read it reports a timeout. Once the installed version code is lowered
 * to 0, it shows a dialog offering version 1.0.
 */
package com.example.wodaoai.yfyesp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cc.TestDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainLeftUpdateTest {

	/**
	 * Makes a connected, available network of the given type the active one, so the next check
	 * sees that type.
	 */
	static void network(ConnectivityManager cm, int type) {
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, true));
	}

	@Test
	public void updateCheckAnswers() throws Exception {
		TestDatabase.install(RuntimeEnvironment.getApplication());
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		network(cm, ConnectivityManager.TYPE_MOBILE);
		activity.findViewById(R.id.menu_update).performClick();
		assertEquals("没有wifi连接， 只在wifi下更新", ShadowToast.getTextOfLatestToast());

		network(cm, ConnectivityManager.TYPE_WIFI);
		activity.findViewById(R.id.menu_update).performClick();
		assertEquals("当前为最新版本", ShadowToast.getTextOfLatestToast());

		// an asset manager without the app's assets: the setting cannot be read
		MainLeftFragment fragment = (MainLeftFragment) activity.getSupportFragmentManager().findFragmentById(R.id.menu_frame);
		// The wrapper overrides only getAssets, so every other call made on this context still
		// goes to the activity.
		com.umeng.update.c.a(new ContextWrapper(activity) {
			@Override
			public AssetManager getAssets() {
				return Resources.getSystem().getAssets();
			}
		}, new MainLeftUpdateListener(fragment));
		assertEquals("链接超时，请重试!!!", ShadowToast.getTextOfLatestToast());

		// With the installed versionCode at 0, the offered version counts as newer, so the next
		// check opens the dialog.
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionCode = 0;
		activity.findViewById(R.id.menu_update).performClick();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertEquals("发现新版本 1.0", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}
}
