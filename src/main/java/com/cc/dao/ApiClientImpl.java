/*
 * Implements the recipe service over one SQLite file. Favourite and note writes go through
 * write(), which runs one statement per row inside a single transaction. Favourite reads go
 * through query(), which copies each row into a String array before the cursor closes. Recipe and
 * class reads go to a new RecipeDao per call over the helper's database.
 */
package com.cc.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.cc.model.ActiveItem;
import com.cc.model.FavoriteItem;
import com.cc.model.PageInfo;
import com.cc.utils.Logger;
import com.cc.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * RecipeService on the local database: recipe reads go through RecipeDao, favourites and notes
 * live in the tables DatabaseHelper adds.
 */
public class ApiClientImpl implements RecipeService {
	/**
	 * id is the primary key of cc_favorite, so saving an id that is already saved is skipped and
	 * still reports true.
	 */
	private static final String SAVE_FAVORITE = "insert or ignore into cc_favorite(id) values(?)";
	private static final String DELETE_FAVORITE = "delete from cc_favorite where id=?";
	private Context context;
	private DatabaseHelper helper;

	public ApiClientImpl(Context context) {
		this.context = context;
		this.helper = new DatabaseHelper(context);
	}

	public static void close(Cursor cursor) {
		if (cursor != null) {
			cursor.close();
		}
	}

	private RecipeDao dao() {
		// getWritableDatabase returns the helper's already open database after the first call, so
		// every RecipeDao shares it.
		return new RecipeDao(context, helper.getWritableDatabase());
	}

	/**
	 * All rows commit or none do: on SQLException, setTransactionSuccessful is skipped,
	 * endTransaction rolls back and false is returned. An Object[] row is the full bind list and
	 * any other row is one argument, so deleteFavorites(["3","7"]) runs two deletes.
	 */
	private Boolean write(String sql, List rows) {
		SQLiteDatabase db = helper.getWritableDatabase();
		db.beginTransaction();
		try {
			for (Object row : rows) {
				db.execSQL(sql, row instanceof Object[] ? (Object[]) row : new Object[]{row});
			}
			db.setTransactionSuccessful();
			return true;
		} catch (SQLException e) {
			Logger.log(ApiClientImpl.class, e.getMessage());
			return false;
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * Every column is read with getString, so count(*) arrives as text; the finally closes the
	 * cursor even when reading throws.
	 */
	private List query(String sql, String... args) {
		List rows = new ArrayList();
		Cursor cursor = helper.getWritableDatabase().rawQuery(sql, args);
		try {
			while (cursor.moveToNext()) {
				String[] row = new String[cursor.getColumnCount()];
				for (int i = 0; i < row.length; i++) {
					row[i] = cursor.getString(i);
				}
				rows.add(row);
			}
		} finally {
			close(cursor);
		}
		return rows;
	}

	public Boolean saveFavorite(String id) {
		return saveFavorites(Collections.singletonList(id));
	}

	public Boolean saveFavorites(List ids) {
		return write(SAVE_FAVORITE, ids);
	}

	public Boolean deleteFavorite(String id) {
		return deleteFavorites(Collections.singletonList(id));
	}

	public Boolean deleteFavorites(List ids) {
		return write(DELETE_FAVORITE, ids);
	}

	/**
	 * cc_note has no key, so the same id and note saved twice gives two rows, and deleteNote
	 * removes both.
	 */
	public Boolean saveNote(String id, String note) {
		return write("insert into cc_note(id,note) values(?,?)",
				Collections.singletonList(new Object[]{id, note}));
	}

	public Boolean deleteNote(String id, String note) {
		return write("delete from cc_note where id=? and note=?",
				Collections.singletonList(new Object[]{id, note}));
	}

	public List getFavorites() {
		List items = new ArrayList();
		// Inner join: a favourite id with no yssl_content row is dropped.
		for (Object row : query("select c.id,c.name from cc_favorite f join yssl_content c on c.id=f.id")) {
			String[] r = (String[]) row;
			items.add(new ActiveItem(r[0], r[1]));
		}
		return items;
	}

	public List getRecords() {
		List items = new ArrayList();
		// One row per class, e.g. two saved recipes in class 5 yield FavoriteItem("5", its name,
		// 2).
		for (Object row : query("select k.class_id,k.name,count(*) from cc_favorite f"
				+ " join yssl_content c on c.id=f.id join yssl_class k on k.class_id=c.class_id"
				+ " group by k.class_id order by k.class_id")) {
			String[] r = (String[]) row;
			items.add(new FavoriteItem(r[0], r[1], Integer.parseInt(r[2])));
		}
		return items;
	}

	public List getRecordsByClass(String classId) {
		List pages = new ArrayList();
		for (Object row : query("select c.id,c.class_id,c.name from cc_favorite f"
				+ " join yssl_content c on c.id=f.id where c.class_id=?", classId)) {
			String[] r = (String[]) row;
			PageInfo page = new PageInfo();
			page.setId(r[0]);
			page.setClassId(r[1]);
			page.setName(r[2]);
			pages.add(page);
		}
		return pages;
	}

	public List searchRecords(String classId, String name) {
		// A null or empty classId searches names across all classes; otherwise the search stays
		// within that class.
		return StringUtils.isEmpty(classId) ? dao().searchContentsByName(name)
				: dao().searchContents(classId, name);
	}

	public List getHistory() {
		return getClasses();
	}

	public List getHistoryByClass(String classId) {
		return getClassesByParentId(classId);
	}

	public List getClasses() {
		return dao().getParentClasses();
	}

	public List getClassesByParentId(String pid) {
		return dao().getClassesByParent(pid);
	}

	public PageInfo getRecipeById(String id) {
		return dao().getContentById(id);
	}
}
