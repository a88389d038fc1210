/* Shim for the image loader under its obfuscated name: hands on to Universal Image Loader 1.9.5 (ImageLoadingListener). */
package com.c.a.b.f;

import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public interface a_2 extends ImageLoadingListener {
}
