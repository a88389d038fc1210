/*
 * Re-runs the record search within the current class on every edit and pushes the new list into
 * the existing adapter. Only afterTextChanged acts, and it reads classInfo, dataService and
 * adapter from PageInfoActivity, so all three must be set before the watcher is attached to the
 * field.
 */
package com.example.wodaoai.yfyesp;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters PageInfoActivity's list by the typed text. pageList and the adapter get the same list,
 * so a tapped position indexes the row the user sees.
 */
class SearchTextWatcher implements TextWatcher {

    final PageInfoActivity activity;

    SearchTextWatcher(PageInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing the field searches with an empty keyword, which brings back every recipe of the
        // class.
        activity.pageList = activity.dataService.searchRecords(activity.classInfo.getId(), s.toString());
        activity.adapter.setItems(activity.pageList);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
