/*
 * Collects feedback text and rejects blank input with a toast. Otherwise it stores the text on the
 * agent and sends it on a new thread.
 */
package com.example.wodaoai.yfyesp;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.cc.base.BaseActivity;
import com.cc.utils.StringUtils;
import com.umeng.fb.FeedbackAgent;

/**
 * Sends the typed text to the feedback agent; FeedBackRunnable sends it off the UI thread.
 */
public class FeedBackActivity extends BaseActivity implements View.OnClickListener {

	Context context;
	FeedbackAgent agent;
	EditText contentEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
	}

	@Override
	protected void initData() {
		context = this;
		agent = new FeedbackAgent(this);
		contentEdit = (EditText) findViewById(R.id.feedback_edit);
	}

	@Override
	protected void initListener() {
		findViewById(R.id.btn_back).setOnClickListener(this);
		findViewById(R.id.btn_send).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_back:
				this.finish();
				break;
			case R.id.btn_send:
				String text = contentEdit.getText().toString();
				// isBlank also rejects whitespace-only text, so "   " is not sent.
				if (StringUtils.isBlank(text)) {
					StringUtils.showToast(context, "请输入反馈内容");
					break;
				}
				// The text has to be on the agent before the thread starts.
				agent.setText(text);
				new Thread(new FeedBackRunnable(this)).start();
				// The thanks toast appears at once, without waiting for the send to finish or
				// succeed.
				StringUtils.showToast(context, "感谢您的反馈");
				break;
			default:
				break;
		}
	}
}
