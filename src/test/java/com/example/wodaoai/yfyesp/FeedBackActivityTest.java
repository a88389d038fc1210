/*
 * Checks the feedback screen. Sending with an empty field only shows a toast asking for text.
 * Typed text is thanked and written to feedback.txt in the files directory, followed by a newline.
 */
package com.example.wodaoai.yfyesp;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

	@Test
	public void sendStoresTextOnlyWhenTyped() throws Exception {
		FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
		File stored = new File(activity.getFilesDir(), "feedback.txt");
		activity.findViewById(R.id.btn_send).performClick();
		assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

		((EditText) activity.findViewById(R.id.feedback_edit)).setText("希望多些月子食谱");
		activity.findViewById(R.id.btn_send).performClick();
		assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
		// Nothing signals when the file is written, so the test polls up to 100 times at 50 ms,
		// about five seconds. It then waits once more so a write still in progress can finish
		// before reading.
		for (int i = 0; i < 100 && !stored.exists(); i++) Thread.sleep(50);
		Thread.sleep(50);
		assertEquals("希望多些月子食谱\n", new String(Files.readAllBytes(stored.toPath()), "UTF-8"));
	}
}
