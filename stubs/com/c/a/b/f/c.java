/* Shim for the image loader under its obfuscated name: hands on to Universal Image Loader 1.9.5 (SimpleImageLoadingListener; a is onLoadingComplete). */
package com.c.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public abstract class c extends SimpleImageLoadingListener implements a_2 {

	public abstract void a(String imageUri, View view, Bitmap loadedImage);

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		a(imageUri, view, loadedImage);
	}
}
