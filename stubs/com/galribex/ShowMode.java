/* Stand-in for the ad layer's core: EVERYTIME shows the ad of every request once it
 * loads; MANUAL only loads it and hands its view to the host. */
package com.galribex;

public enum ShowMode {
	EVERYTIME, MANUAL
}
