/* Stand-in for the ad layer's core: whether the user may close an interstitial. */
package com.galribex;

public enum CloseMode {
	CANCLOSED, CANNOTCLOSED
}
