/*
 * Receives the app's "<package>.broadcast" messages for one BaseActivity and routes them by the
 * integer under the "intent" extra: 1283 finishes the activity, 1552 calls onRefresh, and any
 * other value goes to onCustomIntent with the whole bundle.
 */
package com.cc.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.cc.utils.Logger;

class ActivityReceiver extends BroadcastReceiver {
	final BaseActivity activity;

	ActivityReceiver(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		try {

			PackageInfo pi = activity.getPackageManager().getPackageInfo(
					activity.getPackageName(), 0);
			String action = intent.getAction();
			// Other actions and broadcasts without extras are ignored; a missing "intent" key
			// reads as 0 and so reaches onCustomIntent.
			if (action.equals(pi.packageName + ".broadcast") && intent.getExtras() != null) {
				Bundle extras = intent.getExtras();
				switch (extras.getInt("intent")) {
				case 1283: {
					activity.finish();
					break;
				}
				case 1552: {
					activity.onRefresh();
					break;
				}
				default: {
					Integer customIntent = extras.getInt("intent");
					if (customIntent != null)
						activity.onCustomIntent(customIntent, extras);
					break;
				}
				}
			}
		} catch (PackageManager.NameNotFoundException ex) {
			Logger.log(this.getClass(), ex.getMessage());
		}
	}

}
