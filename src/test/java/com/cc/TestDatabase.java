/*
 * Copies the cc_yfyesp.db asset byte for byte into the directory StringUtils.getDbDirectory names,
 * so every test that calls install starts from the shipped data. It returns the copy's path for
 * tests that open the file themselves.
 */
package com.cc;

import android.content.Context;

import com.cc.utils.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Puts a fresh copy of the shipped asset database where StartActivity would have copied it. */
public class TestDatabase {

	public static String install(Context context) throws Exception {
		File dir = new File(StringUtils.getDbDirectory(context));
		dir.mkdirs();
		File db = new File(dir, "cc_yfyesp.db");
		InputStream in = context.getAssets().open("cc_yfyesp.db");
		// FileOutputStream truncates any existing file, so writes left by an earlier test are
		// discarded.
		OutputStream out = new FileOutputStream(db);
		byte[] buffer = new byte[4096];
		// read returns -1 at the end, and n is how many bytes it filled, so only that part of the
		// buffer is written.
		for (int n; (n = in.read(buffer)) != -1;) {
			out.write(buffer, 0, n);
		}
		out.close();
		in.close();
		return db.getPath();
	}
}
