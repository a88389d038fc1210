/* Shim for the image loader under its obfuscated name: hands on to Universal Image Loader 1.9.5 (DisplayImageOptions.Builder). */
package com.c.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;

public class f_2 extends DisplayImageOptions.Builder {

	public f_2 a(int loadingImage) {
		showImageOnLoading(loadingImage);
		return this;
	}

	public f_2 b(int emptyUriImage) {
		showImageForEmptyUri(emptyUriImage);
		return this;
	}

	public f_2 c(int failImage) {
		showImageOnFail(failImage);
		return this;
	}

	public f_2 a(boolean inMemory) {
		cacheInMemory(inMemory);
		return this;
	}

	public f_2 b(boolean onDisk) {
		cacheOnDisk(onDisk);
		return this;
	}

	public f_2 c(boolean exif) {
		considerExifParams(exif);
		return this;
	}

	public f_2 a(BitmapDisplayer displayer) {
		displayer(displayer);
		return this;
	}

	public d_2 a() {
		return new d_2(build());
	}
}
