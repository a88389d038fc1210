/*
 * Plain EditText subclass with only the XML-inflation constructor, so it can be declared in
 * layouts.
 */
package com.cc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The search box of the list screens.
 */
public class ClearEditText extends EditText {

	public ClearEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
