/*
 * Checks that calling showAd on a PageDetailActivity whose setup already showed a banner leaves
 * exactly one AdViewLayout in the content view. StatService must log the old banner's close, the
 * new banner's showing and a click, in that order. Tasks run inline, so LoadInfoTask completes
 * during setup.
 */
package com.example.wodaoai.yfyesp;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;

import com.baidu.mobstat.StatService;
import com.cc.TestDatabase;
import com.galribex.AdViewLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

@RunWith(RobolectricTestRunner.class)
public class PageDetailBannerTest {

	@Test
	public void bannerIsAddedOnceAndReportsItsEvents() throws Exception {
		TestDatabase.install(RuntimeEnvironment.getApplication());
		ShadowPausedAsyncTask.overrideExecutor(new Executor() {
			public void execute(Runnable r) {
				r.run();
			}
		});
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PageDetailActivity.class)
				.putExtra("classID", "103").putExtra("pageID", "1").putExtra("pageName", "虾皮鸡蛋羹");
		// setup() runs LoadInfoTask, which shows the first banner
		PageDetailActivity activity = Robolectric.buildActivity(PageDetailActivity.class, intent).setup().get();
		// Drops the events from the first banner, so only those caused by showAd and the click are
		// compared.
		StatService.records.clear();

		activity.showAd();

		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		List<AdViewLayout> banners = new ArrayList<AdViewLayout>();
		// Every AdViewLayout directly under the content view is collected, so an old banner left
		// in place would make the count 2.
		for (int i = 0; i < content.getChildCount(); i++) {
			if (content.getChildAt(i) instanceof AdViewLayout) {
				banners.add((AdViewLayout) content.getChildAt(i));
			}
		}
		assertEquals(1, banners.size());
		banners.get(0).getChildAt(0).performClick();
		assertEquals(Arrays.asList("event AddView_Banner 关闭 1", "event AddView_Banner 展示 1",
				"event AddView_Banner 点击 1"), StatService.records);
	}
}
