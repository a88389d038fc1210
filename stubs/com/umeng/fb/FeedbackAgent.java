/* Stand-in for the feedback service's agent: never reaches a network; each text sent is appended to files/feedback.txt. */
package com.umeng.fb;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FeedbackAgent {
	private final Context context;
	private String text;

	public FeedbackAgent(Context context) {
		this.context = context.getApplicationContext();
	}

	public void setText(String text) {
		this.text = text;
	}

	public void sendFeedback() {
		try {
			FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), "feedback.txt"), true);
			out.write((text + "\n").getBytes("UTF-8"));
			out.close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
