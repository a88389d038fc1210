/*
 * Checks AppListAdapter against two AppInfo rows built in memory. getView must bind each row's
 * name and description, and an empty logo URL must leave the ic_empty placeholder. Clicking a
 * row's tv_load view must start an ACTION_VIEW intent for that row's URL, which Robolectric's
 * shadow records instead of opening a browser.
 */
package com.cc.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cc.model.AppInfo;
import com.example.wodaoai.yfyesp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppListAdapterTest {

	@Test
	public void rowsBindAndDownloadOpensUrl() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		List apps = new ArrayList();
		for (String name : new String[] {"食谱大全", "育儿百科"}) {
			AppInfo app = new AppInfo();
			app.setName(name);
			app.setDesc(name + "简介");
			app.setLogoUrl("");
			// The URL ends in the list size before the add, so the first app gets /0 and the
			// second /1, the value the click assertion expects.
			app.setUrl("https://example.com/" + apps.size());
			apps.add(app);
		}
		AppListAdapter adapter = new AppListAdapter(activity, apps);
		ListView parent = new ListView(activity);
		// With a null convertView, each getView call inflates a new row, so the two rows asserted
		// below are separate views.
		View second = adapter.getView(1, null, parent);
		assertEquals(2, adapter.getCount());
		assertEquals("食谱大全", ((TextView) adapter.getView(0, null, parent).findViewById(R.id.tv_name)).getText().toString());
		assertEquals("育儿百科简介", ((TextView) second.findViewById(R.id.tv_des)).getText().toString());
		ImageView logo = (ImageView) second.findViewById(R.id.img_logo);
		assertEquals(R.drawable.ic_empty, shadowOf(logo.getDrawable()).getCreatedFromResId());

		// The click goes to the second row, so the intent must carry the second app's URL.
		second.findViewById(R.id.tv_load).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("https://example.com/1", started.getDataString());
	}
}
