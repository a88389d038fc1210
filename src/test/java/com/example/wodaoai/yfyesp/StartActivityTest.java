/*
 * Runs the app's first launch under Robolectric. StartActivity must show its progress dialog, copy
 * the database and hand off to MainActivity. MainActivity is then built from the intent it was
 * sent, and its tab strip is read. Both stages poll the main looper because their work finishes
 * asynchronously.
 */
package com.example.wodaoai.yfyesp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cc.utils.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start on a fresh install, as a user first opens it. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

	@Test
	public void freshInstallCopiesTheDatabaseThenShowsTheTabs() throws Exception {
		// setup() takes the activity through create, start, resume and visible, so its start-up
		// work has already begun when get() returns.
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		// The copy path, not the ad path, was taken: it shows the progress dialog.
		ProgressDialog dialog = start.progressDialog;
		assertEquals(100, dialog.getMax());

		Intent next = null;
		// This loop runs up to 250 rounds of 20 ms, about 5 s. Sleeping lets other threads
		// progress, and idling the paused main looper runs whatever they posted, such as the start
		// of the next activity. The loop ends as soon as one is seen.
		for (int i = 0; i < 250 && next == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(start).getNextStartedActivity();
		}
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertFalse(dialog.isShowing());
		assertTrue(start.isFinishing());
		assertTrue(start.databaseExists(StringUtils.getDbDirectory(start) + "cc_yfyesp.db"));

		// Building MainActivity from the intent StartActivity actually sent gives it the same
		// component and extras as a real hand-off.
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		ViewGroup tabs = (ViewGroup) main.findViewById(R.id.indicator);
		// The tab strip fills asynchronously, so this loop polls the same way until it has at
		// least one child or the rounds run out.
		for (int i = 0; i < 250 && tabs.getChildCount() == 0; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Each title is followed by a space, so four tabs give four words and one trailing space,
		// which trim() removes before the comparison. The cast expects every child of the strip to
		// be a TextView.
		StringBuilder titles = new StringBuilder();
		for (int i = 0; i < tabs.getChildCount(); i++) {
			titles.append(((TextView) tabs.getChildAt(i)).getText()).append(' ');
		}
		System.out.println("MainActivity shows the tabs: " + titles);
		assertEquals("孕期 哺乳月子 宝宝 营养保健", titles.toString().trim());
	}
}
