/* Shim for the image loader under its obfuscated name: hands on to Universal Image Loader 1.9.5 (ImageLoader). */
package com.c.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class g_2 extends ImageLoader {
	private static g_2 instance;

	public static synchronized g_2 a() {
		if (instance == null) instance = new g_2();
		return instance;
	}

	public void a(h configuration) {
		init(configuration.configuration);
	}

	public void a(String uri, ImageView view, d_2 options, com.c.a.b.f.a_2 listener) {
		displayImage(uri, view, options.options, listener);
	}
}
