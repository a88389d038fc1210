/* Stand-in for the ad layer's core: UNSPECIFIED shows an interstitial as soon as it is
 * ready; USERCONTROL leaves showing it to the host. */
package com.galribex;

public enum ControlMode {
	UNSPECIFIED, USERCONTROL
}
