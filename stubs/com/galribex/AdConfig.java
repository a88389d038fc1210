/* Stand-in for the ad layer's core: the app-wide ad settings. */
package com.galribex;

public class AdConfig {

	private static AdMode mode = AdMode.NORMAL;
	private static ControlMode controlMode = ControlMode.UNSPECIFIED;
	private static CloseMode closeMode = CloseMode.CANNOTCLOSED;
	private static ShowMode showMode = ShowMode.MANUAL;

	public static AdMode getMode() {
		return mode;
	}

	public static ControlMode getControlMode() {
		return controlMode;
	}

	public static CloseMode getCloseMode() {
		return closeMode;
	}

	public static void setCloseMode(CloseMode m) {
		closeMode = m;
	}

	public static ShowMode getShowMode() {
		return showMode;
	}

	public static void setShowMode(ShowMode m) {
		showMode = m;
	}
}
