/* Shim for the image loader under its obfuscated name: hands on to Universal Image Loader 1.9.5 (FadeInBitmapDisplayer.animate). */
package com.c.a.b.c;

import android.view.View;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class b {
	public static void a(View view, int durationMillis) {
		FadeInBitmapDisplayer.animate(view, durationMillis);
	}
}
