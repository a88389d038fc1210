/*
 * Opens the app database by absolute path under the databases folder, at schema version 1.
 */
package com.cc.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cc.utils.StringUtils;

/**
 * Opens the recipe database that StartActivity copies from the assets, only when it is first
 * used, and adds the favourites and notes tables the first time the copied file is opened.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	public DatabaseHelper(Context context) {
		super(context, StringUtils.getDbDirectory(context) + "cc_yfyesp.db", null, 1);
	}

	/**
	 * SQLiteOpenHelper calls this when the file's version is 0, as in a freshly copied file; "if
	 * not exists" leaves existing tables untouched.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table if not exists cc_favorite (id integer primary key)");
		db.execSQL("create table if not exists cc_note (id integer, note text)");
	}

	/**
	 * Any version change only re-runs the table creation; no rows are migrated.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		onCreate(db);
	}
}
