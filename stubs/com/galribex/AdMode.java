/* Plainest stand-in for the missing core of the ad layer: whether networks serve test ads. */
package com.galribex;

public enum AdMode {
	NORMAL, TEST
}
