/*
 * Exercises ApiClientImpl against a fresh copy of the shipped database, installed before each test
 * so writes never carry over between tests. The tests cover the category tree, recipe search
 * within one class or across all classes, and loading one recipe. They also cover favourites
 * grouped by class and notes, which have no reader and are checked by querying cc_note directly.
 */
package com.cc.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.cc.TestDatabase;
import com.cc.model.ActiveItem;
import com.cc.model.Category;
import com.cc.model.FavoriteItem;
import com.cc.model.PageInfo;
import com.example.wodaoai.yfyesp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ApiClientImplTest {
	/**
	 * Path of the installed copy, used only by the note test to open a second, read-only
	 * connection.
	 */
	private String dbPath;
	private ApiClientImpl api;

	@Before
	public void setUp() throws Exception {
		dbPath = TestDatabase.install(RuntimeEnvironment.getApplication());
		api = new ApiClientImpl(RuntimeEnvironment.getApplication());
	}

	/** Ids of categories, pages or saved items, space separated, in list order. */
	private static String ids(List items) {
		StringBuilder text = new StringBuilder();
		for (Object o : items) {
			// The chained ternary picks the id getter by type. Anything that is neither a Category
			// nor a PageInfo is cast to ActiveItem, and an item of another type throws
			// ClassCastException. An empty list gives "" after trim.
			text.append(o instanceof Category ? ((Category) o).getId()
					: o instanceof PageInfo ? ((PageInfo) o).getPageId() : ((ActiveItem) o).getId()).append(' ');
		}
		return text.toString().trim();
	}

	@Test
	public void tabsAndSubCategoriesComeInOrderWithIcons() {
		assertEquals("1 2 3 4", ids(api.getHistory()));
		assertEquals("孕期", ((Category) api.getHistory().get(0)).getName());
		List pregnancy = api.getHistoryByClass("1");
		// Sub-categories of tab 1 come newest id first, from 108 down to 101.
		assertEquals("108 107 106 105 104 103 102 101", ids(pregnancy));
		Category first = (Category) pregnancy.get(0);
		assertEquals("孕前营养建议", first.getName());
		assertEquals(R.drawable.yunqianyingyangjianyi, first.getImageRes());
		List health = api.getClassesByParentId("4");
		Category homeDishes = (Category) health.get(health.size() - 1);
		assertEquals("家常小菜", homeDishes.getName());
		// The first sub-category of tab 1 carries a drawable id, while the last of tab 4 carries
		// 0.
		assertEquals(0, homeDishes.getImageRes());
	}

	@Test
	public void searchRecordsInOneClassOrOverAll() {
		// An empty keyword returns every recipe of class 103. An empty class id widens the search
		// to all classes, so 排骨 also finds recipe 5, filed under class 403.
		assertEquals("1 2 3", ids(api.searchRecords("103", "")));
		assertEquals("2", ids(api.searchRecords("103", "排骨")));
		List all = api.searchRecords("", "排骨");
		assertEquals("2 5", ids(all));
		assertEquals("403", ((PageInfo) all.get(1)).getClassId());
	}

	@Test
	public void getRecipeByIdFormatsContentAndLeavesUnknownIdEmpty() {
		PageInfo page = api.getRecipeById("1");
		assertEquals("虾皮鸡蛋羹", page.getPageName());
		assertEquals("103", page.getClassId());
		assertEquals("鸡蛋2个，虾皮10克。\n1. 鸡蛋打散，加温水搅匀。\n2. 撒上虾皮，蒸10分钟。", page.getContent());
		// An unknown id gives back a PageInfo with unset fields rather than null, so getPageId is
		// null.
		assertNull(api.getRecipeById("999").getPageId());
	}

	@Test
	public void favouritesAreGroupedListedAndDeleted() {
		assertTrue(api.saveFavorite("1"));
		// Saving id 1 twice still succeeds. Class 103 then counts 2, from recipes 1 and 2, so the
		// duplicate does not add a row.
		assertTrue(api.saveFavorite("1"));
		assertTrue(api.saveFavorites(Arrays.asList("2", "5")));

		List records = api.getRecords();
		assertEquals(2, records.size());
		FavoriteItem calcium = (FavoriteItem) records.get(0);
		// Recipes 1 and 2 share class 103 and give count 2; recipe 5 alone gives class 403 with
		// count 1.
		assertEquals("103 孕妇补钙食谱 2", calcium.getClassId() + " " + calcium.getName() + " " + calcium.getCount());
		FavoriteItem soup = (FavoriteItem) records.get(1);
		assertEquals("403 煲汤食谱 1", soup.getClassId() + " " + soup.getName() + " " + soup.getCount());
		List calciumPages = api.getRecordsByClass("103");
		assertEquals("1 2", ids(calciumPages));
		assertEquals("海带排骨汤", ((PageInfo) calciumPages.get(1)).getName());
		List saved = api.getFavorites();
		assertEquals("1 2 5", ids(saved));
		assertEquals("虾皮鸡蛋羹", ((ActiveItem) saved.get(0)).getName());

		assertTrue(api.deleteFavorite("1"));
		assertEquals("2 5", ids(api.getFavorites()));
		assertTrue(api.deleteFavorites(Arrays.asList("2", "5")));
		// Once every saved recipe is deleted, no class group remains.
		assertTrue(api.getRecords().isEmpty());
	}

	@Test
	public void noteIsSavedAndDeleted() {
		String[] note = {"1", "少放盐"};
		assertTrue(api.saveNote(note[0], note[1]));
		// The second connection is opened after the save, and queryNumEntries binds the two array
		// values to the two placeholders.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READONLY);
		assertEquals(1, DatabaseUtils.queryNumEntries(db, "cc_note", "id=? and note=?", note));
		assertTrue(api.deleteNote(note[0], note[1]));
		// The same read-only connection queries again after the delete and sees the row gone.
		assertEquals(0, DatabaseUtils.queryNumEntries(db, "cc_note", "id=? and note=?", note));
		db.close();
	}
}
