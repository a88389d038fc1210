/*
 * Checks the splash screen's full-screen ad. After the activity starts, the SpreadAdAdapter
 * impression count must rise by one and a 展示 event must be logged. The activity must be
 * ScreenHandler's listener, with the ad view as the last child of spread_layout. MainActivity must
 * not start until the dismissal fires after three seconds. Then it starts once, the activity
 * finishes and the listener is cleared.
 */
package com.example.wodaoai.yfyesp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import com.b.b.k;
import com.baidu.mobstat.StatService;
import com.cc.TestDatabase;
import com.galribex.screen.ScreenHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartActivityAdTest {

	@Test
	public void splashAdReachesTheActivityAndItsDismissalOpensMainOnce() throws Exception {
		TestDatabase.install(RuntimeEnvironment.getApplication());
		// The loop re-reads this same array, so it ends early only if counts hands back the array
		// that impressions update.
		int[] spreadCounts = ScreenHandler.counts("SpreadAdAdapter");
		int impressions = spreadCounts[0];
		StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
		// Polls up to 300 times at 10 ms, about three seconds, idling the looper each round so
		// posted work can run.
		for (int i = 0; i < 300 && spreadCounts[0] == impressions; i++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idle();
		}
		assertEquals(impressions + 1, spreadCounts[0]);
		assertTrue(StatService.records.contains("event AddView_QuanPing 展示 1"));
		assertSame(activity, ScreenHandler.getInstance().getListener());
		ViewGroup spread = (ViewGroup) activity.findViewById(R.id.spread_layout);
		assertTrue(spread.getChildAt(spread.getChildCount() - 1) instanceof k);
		assertNull(shadowOf(activity).getNextStartedActivity());

		// Advancing the clock three seconds fires the dismissal that opens MainActivity.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(MainActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
		assertNull(ScreenHandler.getInstance().getListener());
		// Two more seconds must not start MainActivity a second time.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
