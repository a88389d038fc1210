/* Shim for the image loader under its obfuscated name: hands on to Universal Image Loader 1.9.5 (ImageLoaderConfiguration.Builder). */
package com.c.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class j extends ImageLoaderConfiguration.Builder {

	public j(Context context) {
		super(context);
	}

	public j a(int priority) {
		threadPriority(priority);
		return this;
	}

	public j a() {
		denyCacheImageMultipleSizesInMemory();
		return this;
	}

	public j a(FileNameGenerator generator) {
		diskCacheFileNameGenerator(generator);
		return this;
	}

	public j b(int bytes) {
		diskCacheSize(bytes);
		return this;
	}

	public j a(QueueProcessingType type) {
		tasksProcessingOrder(type);
		return this;
	}

	public j b() {
		writeDebugLogs();
		return this;
	}

	public h c() {
		return new h(build());
	}
}
