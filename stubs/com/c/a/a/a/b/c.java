/* Shim for the image loader under its obfuscated name: hands on to Universal Image Loader 1.9.5 (Md5FileNameGenerator). */
package com.c.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

public class c extends Md5FileNameGenerator {
}
