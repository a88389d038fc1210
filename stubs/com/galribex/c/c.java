/*
 * Stand-in for the banner ad SDK's callback interface (com.galribex.c.c).
 */
package com.galribex.c;

public interface c {

	/** Banner clicked. */
	void h();

	/** Banner closed. */
	void i();

	/** Banner shown. */
	void j();
}
