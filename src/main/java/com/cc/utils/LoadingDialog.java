/*
 * Builds the dialog through a factory; the private constructor forces callers through create.
 */
package com.cc.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A small dialog holding only a progress spinner.
 */
public class LoadingDialog extends Dialog {

	private LoadingDialog(Context context) {
		super(context);
	}

	public static LoadingDialog create(Context context) {
		LoadingDialog dialog = new LoadingDialog(context);
		// Must come before setContentView, which Android otherwise rejects; the dialog is not
		// cancelable, so only dismiss() closes it.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(new ProgressBar(context));
		dialog.setCancelable(false);
		return dialog;
	}
}
