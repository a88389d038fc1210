/*
 * Drives the favourites screens against the shipped database, with recipes 1, 2 and 4 saved before
 * each test. AsyncTasks run inline on the calling thread, so lists are filled once the main looper
 * is idled. One test goes from the per-class summary to one class's recipes and then to a recipe.
 * The other checks the flat saved list, and that a recipe opened from it shows as saved. It also
 * checks that clearing empties both the screen and the store.
 */
package com.example.wodaoai.yfyesp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cc.TestDatabase;
import com.cc.base.BaseApplication;
import com.cc.dao.RecipeService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

	@Before
	public void saveFavorites() throws Exception {
		// Runnable::run runs each task body at once on the calling thread instead of on a
		// background pool.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		TestDatabase.install(BaseApplication.getInstance());
		RecipeService service = BaseApplication.getInstance().getApiClient();
		service.saveFavorite("1");
		service.saveFavorite("2");
		service.saveFavorite("4");
	}

	/** The rows the list shows, each as the texts of the given views joined by a space. */
	private static List<String> rows(ListView list, int... ids) {
		// Idling first lets posted onPostExecute work install the adapter before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			String text = "";
			// For the first summary row with ids tv_name and numLabel, this builds " 孕妇补钙食谱 2道",
			// which trim turns into "孕妇补钙食谱 2道".
			for (int id : ids) text += " " + ((TextView) row.findViewById(id)).getText();
			rows.add(text.trim());
		}
		return rows;
	}

	private static void assertRows(List<String> rows, String... expected) {
		// The rows are compared as sets, so order and repeated rows are ignored.
		assertEquals(new HashSet<String>(Arrays.asList(expected)), new HashSet<String>(rows));
	}

	@Test
	public void favouritesByClassOpenTheClassRecipesAndARecipe() {
		FavoritesActivity favorites = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
		// Recipes 1 and 2 are both in class 103, giving 2道, and recipe 4 alone makes up 煲汤食谱 with
		// 1道.
		assertEquals(Arrays.asList("孕妇补钙食谱 2道", "煲汤食谱 1道"), rows(favorites.listView, R.id.tv_name, R.id.numLabel));

		favorites.listView.performItemClick(null, 0, 0);
		Intent started = shadowOf(favorites).getNextStartedActivity();
		assertEquals(FavoritesPageListActivity.class.getName(), started.getComponent().getClassName());
		FavoritesPageListActivity pages = Robolectric.buildActivity(FavoritesPageListActivity.class, started).setup().get();
		List<String> names = rows(pages.listView, R.id.tv_name);
		assertRows(names, "虾皮鸡蛋羹", "海带排骨汤");

		pages.listView.performItemClick(null, 0, 0);
		Intent detail = shadowOf(pages).getNextStartedActivity();
		assertEquals(PageDetailActivity.class.getName(), detail.getComponent().getClassName());
		// The page order is not fixed, so the expected id follows whichever name ended up in row
		// 0.
		assertEquals(names.get(0).equals("虾皮鸡蛋羹") ? "1" : "2", detail.getStringExtra("pageID"));
	}

	@Test
	public void activeListOpensARecipeAndClearsAll() {
		ActiviteActivity active = Robolectric.buildActivity(ActiviteActivity.class).setup().get();
		List<String> names = rows(active.listView, R.id.tv_name);
		assertRows(names, "虾皮鸡蛋羹", "海带排骨汤", "鲫鱼豆腐汤");
		assertTrue(active.actionButton.isEnabled());
		assertEquals(View.GONE, active.emptyView.getVisibility());

		// A null view still reaches the item click listener, which looks the row up by position 1.
		active.listView.performItemClick(null, 1, 0);
		Intent detail = shadowOf(active).getNextStartedActivity();
		assertEquals(names.get(1), detail.getStringExtra("pageName"));
		// This list gives no class id; the recipe still shows as saved.
		PageDetailActivity page = Robolectric.buildActivity(PageDetailActivity.class, detail).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("已收藏", page.favButton.getText().toString());

		active.actionButton.performClick();
		// With no view ids, each row becomes an empty string, so an empty result means the adapter
		// holds no rows at all.
		assertTrue(rows(active.listView).isEmpty());
		// The store is checked as well, so clearing must delete the saved recipes and not just
		// hide them.
		assertTrue(active.dataService.getFavorites().isEmpty());
		assertEquals(View.VISIBLE, active.emptyView.getVisibility());
		assertFalse(active.actionButton.isEnabled());
	}
}
