/* Plainest stand-in for the missing core of the ad layer: UNSPECIFIED shows an interstitial as soon as it is
 * ready; USERCONTROL leaves showing it to the host. */
package com.galribex;

public enum ControlMode {
	UNSPECIFIED, USERCONTROL
}
