/*
 * Base for the app's activities: it forces portrait, and when a subclass sets its content view it
 * registers a broadcast receiver and then runs initData and initListener in that order. It records
 * itself in BaseApplication's activity stack on create and removes itself on finish, reports pause
 * and resume to StatService, and offers helpers that start activities with an optional bundle or
 * through ActivityNavigator.
 */
package com.cc.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobstat.StatService;
import com.cc.utils.ActivityNavigator;
import com.cc.utils.Logger;

public abstract class BaseActivity extends FragmentActivity {

	private BroadcastReceiver receiver;
	private Intent launchIntent = null;

	public BaseActivity() {
		// Created in the constructor so it exists before setContentView registers it and until
		// onDestroy unregisters it.
		receiver = new ActivityReceiver(this);
	}

	/**
	 * Runs after the content view is set, so initData and initListener can find their views.
	 */
	private void initAll() {
		registerCloseReceiver();
		initData();
		initListener();
	}

	protected abstract void initListener();

	protected abstract void initData();

	protected void registerCloseReceiver() {
		try {
			PackageInfo pi = getPackageManager().getPackageInfo(
					getPackageName(), 0);
			IntentFilter filter = new IntentFilter(pi.packageName
					+ ".broadcast");
			// ActivityReceiver acts only on the package broadcast, so deliveries of this system
			// action are dropped there.
			filter.addAction("android.intent.action.CLOSE_SYSTEM_DIALOGS");
			this.registerReceiver(receiver, filter);

		} catch (Exception ex) {
			Logger.log(this.getClass(), ex.getMessage());
		}
	}

	protected void startTarget(int target, Bundle args) {
		ActivityNavigator.navigate(this, target, args);
	}

	public void launchTarget(int target) {
		startTarget(target, null);
	}

	public void openActivityInContext(Context context, Class intentClass) {
		openActivityInContextWithBundle(context, intentClass, null);
	}

	public void openActivityInContextWithBundle(Context context,
			Class intentClass, Bundle intentParam) {
		launchIntent = new Intent(context, intentClass);
		if (intentParam != null) {
			launchIntent.putExtras(intentParam);
		}

		// NEW_TASK lets startActivity work from a non-activity context such as the application.
		launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(launchIntent);
	}

	public void openActivity(Class intentClass) {
		openActivityInContext(this, intentClass);
	}

	public void openActivityWithBundle(Class intentClass, Bundle intentParam) {
		openActivityInContextWithBundle(this, intentClass, intentParam);
	}

	public void actionFinish(View v) {
		this.finish();
	}

	protected void onRefresh() {
	}

	protected void onCustomIntent(int customIntent, Bundle param) {
	}

	@Override
	public void finish() {
		// Removal happens here, not in onDestroy, so only activities ended through finish leave
		// the stack.
		BaseApplication.getInstance().removeActivity(this);
		super.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BaseApplication.getInstance().pushActivity(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cleared in finally so a second onDestroy, or a failed unregister, never tries again.
		if (receiver != null)
			try {

				unregisterReceiver(receiver);
			} catch (Exception ex) {
				Logger.log(this.getClass(), ex.getMessage());
			} finally {
				receiver = null;
			}

	}

	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPause(this);

	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		StatService.onResume(this);

	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * Each overload repeats the same steps; calling setContentView more than once runs initAll,
	 * and so the registration and init hooks, again.
	 */
	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		initAll();
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		initAll();
	}

	@Override
	public void setContentView(View view,
			ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		initAll();
	}

}
