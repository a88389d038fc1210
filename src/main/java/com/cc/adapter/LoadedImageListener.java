package com.cc.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

class LoadedImageListener extends com.c.a.b.f.c {

	static final List loadedUrls = Collections
			.synchronizedList(new LinkedList());

	@Override
	public void a(String imageUri, View view, Bitmap loadedImage) {
		if (loadedImage != null) {
			ImageView imageView = (ImageView) view;
			boolean firstDisplay = !loadedUrls.contains(imageUri);
			if (firstDisplay) {
				com.c.a.b.c.b.a(imageView, 500);
				loadedUrls.add(imageUri);
			}
		}
	}
}
