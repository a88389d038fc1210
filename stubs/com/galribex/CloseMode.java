/* Plainest stand-in for the missing core of the ad layer: whether the user may close an interstitial. */
package com.galribex;

public enum CloseMode {
	CANCLOSED, CANNOTCLOSED
}
