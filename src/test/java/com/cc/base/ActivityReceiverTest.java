/*
 * Checks the broadcast handling FeedBackActivity inherits. An intent whose action is the package
 * name plus ".broadcast" and whose "intent" extra is 1552 must call onRefresh once and keep the
 * screen open, while the extra 1283 must finish it. Screen subclasses the activity only to count
 * onRefresh calls.
 */
package com.cc.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.example.wodaoai.yfyesp.FeedBackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityReceiverTest {

	public static class Screen extends FeedBackActivity {
		int refreshes;

		@Override
		protected void onRefresh() {
			refreshes++;
		}
	}

	@Test
	public void appBroadcastRefreshesThenCloses() {
		Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
		String action = screen.getPackageName() + ".broadcast";
		screen.sendBroadcast(new Intent(action).putExtra("intent", 1552));
		// The receiver runs on the main looper, so the looper is idled before the count is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, screen.refreshes);
		assertFalse(screen.isFinishing());

		screen.sendBroadcast(new Intent(action).putExtra("intent", 1283));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(screen.isFinishing());
	}
}
