/*
 * Base for the app's fragments: once the host activity is created it stores the application
 * context and root view, registers a FragmentReceiver on the host activity for the package
 * broadcast, and then calls initViews before initData. It reports pause and resume to StatService,
 * unregisters the receiver on destroy, and offers the same activity-starting helpers as
 * BaseActivity, using the host activity as context.
 */
package com.cc.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobstat.StatService;
import com.cc.utils.Logger;

public abstract class BaseFragment extends Fragment {

	/**
	 * Static, so every fragment shares it, and it is rewritten on each onActivityCreated.
	 */
	protected static Context appContext;
	protected View rootView = null;
	private Intent launchIntent = null;
	private BroadcastReceiver receiver;

	public BaseFragment() {
		receiver = new FragmentReceiver(this);
	}

	private void registerReceiver() {
		try {
			PackageInfo pi = getActivity().getPackageManager().getPackageInfo(
					getActivity().getPackageName(), 0);
			IntentFilter filter = new IntentFilter(pi.packageName
					+ ".broadcast");
			getActivity().registerReceiver(receiver, filter);
		} catch (Exception ex) {
			Logger.log(this.getClass(), ex.getMessage());
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		appContext = BaseApplication.getInstance().getApplicationContext();
		// getView returns what onCreateView produced, so rootView stays null unless a subclass
		// overrides onCreateView to return a layout.
		rootView = getView();
		// The receiver is registered with the host activity, not the fragment, so onDestroy must
		// unregister it through getActivity.
		registerReceiver();
		initViews();
		initData();
	}

	/**
	 * Only valid while the fragment has a view; before onCreateView or after onDestroyView getView
	 * returns null and this throws.
	 */
	protected final View findView(int id) {
		return getView().findViewById(id);
	}

	protected abstract void initViews();

	protected abstract void initData();

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// If the fragment is already detached, getActivity returns null; the resulting exception
		// is caught and logged and the receiver is cleared anyway.
		if (receiver != null)
			try {
				getActivity().unregisterReceiver(receiver);
			} catch (Exception ex) {
				Logger.log(this.getClass(), ex.getMessage());
			} finally {
				receiver = null;
			}

	}

	@Override
	public void onPause() {
		super.onPause();
		StatService.onPause(this);

	}

	@Override
	public void onResume() {
		super.onResume();
		StatService.onResume(this);

	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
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

		launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(launchIntent);
	}

	public void openActivity(Class intentClass) {
		openActivityInContext(getActivity(), intentClass);
	}

	public void openActivityWithBundle(Class intentClass, Bundle intentParam) {
		openActivityInContextWithBundle(getActivity(), intentClass, intentParam);
	}

	protected void onRefresh() {
	}

	protected void onCustomIntent(int customIntent, Bundle param) {
	}
}
