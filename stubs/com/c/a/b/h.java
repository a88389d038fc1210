/* Shim for the image loader under its obfuscated name: hands on to Universal Image Loader 1.9.5 (ImageLoaderConfiguration). */
package com.c.a.b;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class h {
	final ImageLoaderConfiguration configuration;

	h(ImageLoaderConfiguration configuration) {
		this.configuration = configuration;
	}
}
