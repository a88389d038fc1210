/* Shim for the image loader under its obfuscated name: hands on to Universal Image Loader 1.9.5 (DisplayImageOptions). */
package com.c.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class d_2 {
	final DisplayImageOptions options;

	d_2(DisplayImageOptions options) {
		this.options = options;
	}
}
