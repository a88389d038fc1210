/* Shim for the image loader under its obfuscated name: hands on to Universal Image Loader 1.9.5 (QueueProcessingType). */
package com.c.a.b.a;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class h {
	public static final QueueProcessingType LIFO = QueueProcessingType.LIFO;
}
