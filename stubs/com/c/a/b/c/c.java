/* Shim for the image loader under its obfuscated name: hands on to Universal Image Loader 1.9.5 (RoundedBitmapDisplayer). */
package com.c.a.b.c;

import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

public class c extends RoundedBitmapDisplayer {
	public c(int cornerRadiusPixels) {
		super(cornerRadiusPixels);
	}
}
