/* Plainest stand-in for the missing core of the ad layer: EVERYTIME shows the ad of every request once it
 * loads; MANUAL only loads it and hands its view to the host. */
package com.galribex;

public enum ShowMode {
	EVERYTIME, MANUAL
}
