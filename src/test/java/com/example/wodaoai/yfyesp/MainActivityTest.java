/*
 * Checks MainActivity's tab strip, the grid on its first page and the sliding menu against the
 * shipped database. AsyncTasks are made to run inline and the database is installed before the
 * activity is built, so setup loads from the fresh copy. Idling the main looper afterwards flushes
 * posted UI updates before each test.
 */
package com.example.wodaoai.yfyesp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.cc.TestDatabase;
import com.cc.model.Category;
import com.cc.widget.viewpagerindicator.TabPageIndicator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;

	@Before
	public void setUp() throws Exception {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		TestDatabase.install(RuntimeEnvironment.getApplication());
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void showsOneTabPerParentClassAndTapSelectsItsPage() {
		TabPageIndicator indicator = (TabPageIndicator) activity.findViewById(R.id.indicator);
		String[] names = {"孕期", "哺乳月子", "宝宝", "营养保健"};
		// There is one tab per parent class, in the order getHistory returns them.
		assertEquals(names.length, indicator.getChildCount());
		for (int i = 0; i < names.length; i++) {
			assertEquals(names[i], ((TextView) indicator.getChildAt(i)).getText().toString());
		}
		assertTrue(indicator.getChildAt(0).isSelected());
		// Tapping tab 2 must move the pager to page 2 and move the selected state away from tab 0.
		indicator.getChildAt(2).performClick();
		assertEquals(2, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
		assertTrue(indicator.getChildAt(2).isSelected());
		assertFalse(indicator.getChildAt(0).isSelected());
	}

	@Test
	public void firstPageGridListsSubCategoriesInSortOrderAndTileOpensItsPageList() {
		// FragmentPagerAdapter tags each page "android:switcher:" plus the pager id and the
		// position, so position 0 finds the first page's fragment.
		GridView grid = ((ItemFragment) activity.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":0")).gridView;
		ListAdapter adapter = grid.getAdapter();
		// The tiles follow the sub-category order, which for tab 1 runs from id 108 down to 101.
		String[] names = {"孕前营养建议", "孕前", "孕前准爸爸营养食谱", "孕妇安胎食谱",
				"孕妇补叶酸食谱", "孕妇补钙食谱", "孕期食谱", "孕期不适食谱"};
		assertEquals(names.length, adapter.getCount());
		for (int i = 0; i < names.length; i++) {
			View tile = adapter.getView(i, null, grid);
			assertEquals(names[i], ((TextView) tile.findViewById(R.id.txt_tile)).getText().toString());
		}
		// Tile 1 is 孕前, id 107, which the started intent must carry as its serialized classInfo.
		adapter.getView(1, null, grid).findViewById(R.id.inner_img).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(PageInfoActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("107", ((Category) next.getSerializableExtra("classInfo")).getId());
	}

	@Test
	public void moreButtonTogglesMenuAndMenuEntryOpensItsScreen() {
		View more = activity.findViewById(R.id.btn_more);
		// btn_more toggles the menu: the first click opens it and the second closes it.
		more.performClick();
		assertTrue(activity.slidingMenu.isMenuShowing());
		more.performClick();
		assertFalse(activity.slidingMenu.isMenuShowing());
		// menu_search is clicked with the menu closed, and must still start SearchListActivity.
		activity.findViewById(R.id.menu_search).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(SearchListActivity.class.getName(), next.getComponent().getClassName());
	}
}
