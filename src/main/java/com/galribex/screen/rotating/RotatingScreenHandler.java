package com.galribex.screen.rotating;

import com.galribex.screen.ScreenHandler;

public class RotatingScreenHandler extends ScreenHandler {

	public RotatingScreenHandler(RotatingAdScreen s) {
		super(s);
	}

	@Override
	public void onRotationFailed(int networkType, String name, int failovers) {
		super.onRotationFailed(networkType, name, failovers);
	}

	@Override
	public void onRotationSucceeded(int networkType, String name, int failovers) {
		super.onRotationSucceeded(networkType, name, failovers);
		// A shown ad sends onAdShown to the listener. Failure adds nothing beyond the base class.
		if (getListener() != null) {
			getListener().onAdShown();
		}
	}
}
