/*
 * Wires each menu row to a click handler that opens a screen through the host activity's
 * launchTarget.
 */
package com.example.wodaoai.yfyesp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cc.base.BaseActivity;
import com.cc.base.BaseFragment;
import com.cc.utils.ActivityNavigator;

/**
 * The left menu: favourites, favourite list, search, feedback and the update check.
 */
public class MainLeftFragment extends BaseFragment implements View.OnClickListener {

	Context context;

	@Override
	protected void initViews() {
		// Each id must be in the inflated layout; the loop makes this fragment the listener of
		// every row.
		int[] entries = {R.id.menu_favorites, R.id.menu_activite, R.id.menu_search, R.id.menu_feedback, R.id.menu_update};
		for (int id : entries) {
			findView(id).setOnClickListener(this);
		}
	}

	@Override
	protected void initData() {
		context = getActivity();
	}

	public void onClick(View v) {
		switch (v.getId()) {
			// The cast assumes the host activity is a BaseActivity; each constant is an index into
			// ActivityNavigator's screens.
			case R.id.menu_favorites:
				((BaseActivity) getActivity()).launchTarget(ActivityNavigator.FAVORITES);
				break;
			case R.id.menu_activite:
				((BaseActivity) getActivity()).launchTarget(ActivityNavigator.ACTIVITE);
				break;
			case R.id.menu_search:
				((BaseActivity) getActivity()).launchTarget(ActivityNavigator.SEARCH);
				break;
			case R.id.menu_feedback:
				((BaseActivity) getActivity()).launchTarget(ActivityNavigator.FEEDBACK);
				break;
			case R.id.menu_update:
				// Passes the context stored in initData and a MainLeftUpdateListener tied to this
				// fragment.
				com.umeng.update.c.a(context, new MainLeftUpdateListener(this));
				break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_main_left, container, false);
	}
}
