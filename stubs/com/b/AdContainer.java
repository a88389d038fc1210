/*
 * Stand-in for the ad network SDK's ad view base (com.b.AdContainer). Plain view; reaches no network.
 */
package com.b;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.HashMap;

public class AdContainer extends FrameLayout {

	/** What the network says about the loaded ad. */
	public HashMap adInfo = new HashMap();

	public AdContainer(Context context) {
		super(context);
	}
}
