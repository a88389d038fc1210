/* Stand-in for the ad layer's core: whether networks serve test ads. */
package com.galribex;

public enum AdMode {
	NORMAL, TEST
}
