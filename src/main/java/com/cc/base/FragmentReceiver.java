/*
 * Routes the package broadcast to one BaseFragment, but only while the fragment is added, which
 * also keeps getActivity from returning null below. Unlike ActivityReceiver it has no finish case:
 * 1552 calls onRefresh and every other value of the "intent" extra, including 1283 and a missing
 * key read as 0, goes to onCustomIntent.
 */
package com.cc.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.cc.utils.Logger;

class FragmentReceiver extends BroadcastReceiver {

	final BaseFragment fragment;

	FragmentReceiver(BaseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (fragment.isAdded()) {

			try {
				PackageInfo pi = fragment
						.getActivity()
						.getPackageManager()
						.getPackageInfo(
								fragment.getActivity().getPackageName(), 0);
				String action = intent.getAction();
				if (action.equals(pi.packageName + ".broadcast") && intent.getExtras() != null) {
					Bundle extras = intent.getExtras();
					switch (extras.getInt("intent")) {
					case 1552: {
						fragment.onRefresh();
						break;
					}
					default: {
						Integer customIntent = extras.getInt("intent");
						if (customIntent != null)
							fragment.onCustomIntent(customIntent, extras);
						break;
					}
					}
				}
			} catch (PackageManager.NameNotFoundException ex) {
				Logger.log(this.getClass(), ex.getMessage());
			}
		}
	}

}
