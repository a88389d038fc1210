/*
 * Exercises the recipe screens against a fresh shipped database, with AsyncTasks run inline so
 * loads finish during setup or after a main-looper idle. The tests cover the per-class list with
 * live filtering, the same screen opened without its class extra, the detail screen with its
 * favourite button, and the search across all classes. names reads PageInfo items from the
 * adapter, and assertOpened checks the intent meant for PageDetailActivity.
 */
package com.example.wodaoai.yfyesp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.cc.TestDatabase;
import com.cc.base.BaseApplication;
import com.cc.model.ActiveItem;
import com.cc.model.Category;
import com.cc.model.PageInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecipePagesTest {

	@Before
	public void install() throws Exception {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		TestDatabase.install(BaseApplication.getInstance());
	}

	/** The recipe names the list shows, header and footer rows left out. */
	private static List<String> names(ListView list) {
		shadowOf(Looper.getMainLooper()).idle();
		List<String> names = new ArrayList<String>();
		// Positions below the header count, and those at the end taken by footers, belong to
		// header and footer views. Only the positions between them are read as PageInfo rows.
		for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
			names.add(((PageInfo) list.getAdapter().getItem(i)).getName());
		}
		return names;
	}

	private static void assertOpened(Intent next, String pageId, String pageName) {
		assertEquals(PageDetailActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(pageId, next.getStringExtra("pageID"));
		assertEquals(pageName, next.getStringExtra("pageName"));
	}

	/**
	 * Builds the detail screen for recipe 1 of class 103, with its name passed along as pageName.
	 */
	private static PageDetailActivity detail() {
		Intent intent = new Intent(BaseApplication.getInstance(), PageDetailActivity.class)
				.putExtra("classID", "103").putExtra("pageID", "1").putExtra("pageName", "虾皮鸡蛋羹");
		PageDetailActivity activity = Robolectric.buildActivity(PageDetailActivity.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void categoryListFiltersAndOpensTheRowShown() {
		Category category = new Category();
		category.setId("103");
		category.setName("孕妇补钙食谱");
		Intent intent = new Intent(BaseApplication.getInstance(), PageInfoActivity.class).putExtra("classInfo", category);
		PageInfoActivity activity = Robolectric.buildActivity(PageInfoActivity.class, intent).setup().get();

		assertEquals(Arrays.asList("虾皮鸡蛋羹", "海带排骨汤", "牛奶燕麦粥"), names(activity.listView));
		// The progress dialog must be dismissed once the load has finished.
		assertFalse(activity.progressDialog.isShowing());

		activity.searchEdit.setText("排骨");
		assertEquals(Arrays.asList("海带排骨汤"), names(activity.listView));
		// Position 0 opens the only match, 海带排骨汤, so this list has no header ahead of its rows.
		activity.listView.performItemClick(activity.listView, 0, 0);
		assertOpened(shadowOf(activity).getNextStartedActivity(), "2", "海带排骨汤");

		activity.searchEdit.setText("");
		// Clearing the text searches with an empty keyword, which restores all three recipes of
		// the class.
		assertEquals(3, names(activity.listView).size());
	}

	@Test
	public void categoryListWithoutClassWarnsInsteadOfCrashing() {
		// Without a classInfo extra, the activity shows an error toast and never creates its
		// progress dialog.
		PageInfoActivity activity = Robolectric.buildActivity(PageInfoActivity.class).setup().get();
		assertEquals("获取数据出错,请返回重试!!!", ShadowToast.getTextOfLatestToast());
		assertNull(activity.progressDialog);
	}

	@Test
	public void detailShowsTheRecipeAndSavesItAsFavourite() {
		PageDetailActivity activity = detail();
		assertEquals("虾皮鸡蛋羹", ((TextView) activity.findViewById(R.id.pageTitle)).getText().toString());
		assertEquals("鸡蛋2个，虾皮10克。\n1. 鸡蛋打散，加温水搅匀。\n2. 撒上虾皮，蒸10分钟。",
				activity.contentView.getText().toString());
		assertFalse(activity.loadingDialog.isShowing());
		// Recipe 1 is not saved in the freshly installed database, so the button starts as 收藏.
		assertEquals("收藏", activity.favButton.getText().toString());

		activity.favButton.performClick();
		// Idling lets the posted results of the save reach the toast and the button.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
		assertEquals("已收藏", activity.favButton.getText().toString());
		List favorites = BaseApplication.getInstance().getApiClient().getFavorites();
		assertEquals("1", ((ActiveItem) favorites.get(0)).getId());
		// Opened again, the recipe is known as saved.
		assertEquals("已收藏", detail().favButton.getText().toString());
	}

	@Test
	public void searchListsMatchesOfAllClassesAndIgnoresABlankKeyword() {
		SearchListActivity activity = Robolectric.buildActivity(SearchListActivity.class).setup().get();
		// Whitespace alone counts as no keyword: no dialog is created, so progressDialog stays
		// null.
		activity.searchEdit.setText("  ");
		activity.findViewById(R.id.btn_search).performClick();
		assertNull(activity.progressDialog);

		activity.searchEdit.setText("排骨");
		activity.findViewById(R.id.btn_search).performClick();
		// The results span classes: 海带排骨汤 is in class 103 and 莲藕排骨汤 in class 403.
		assertEquals(Arrays.asList("海带排骨汤", "莲藕排骨汤"), names(activity.resultList));
		assertFalse(activity.progressDialog.isShowing());
		// Position 1 opens 海带排骨汤, the first name returned, so the results list has one header row
		// ahead of its recipes.
		activity.resultList.performItemClick(activity.resultList, 1, 0);
		assertOpened(shadowOf(activity).getNextStartedActivity(), "2", "海带排骨汤");
	}
}
