/*
 * Checks in the background whether one recipe id is saved and sets the detail screen's button text
 * to match.
 */
package com.example.wodaoai.yfyesp;

import android.os.AsyncTask;

import com.cc.model.ActiveItem;

/**
 * Looks params[0] up among the saved recipes and shows on favButton whether it is saved.
 */
class QueryPageTask extends AsyncTask<String, Void, Boolean> {

    final PageDetailActivity activity;

    QueryPageTask(PageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // Linear scan of all favourites comparing id strings exactly, so its cost grows with the
        // number saved.
        for (Object item : activity.dataService.getFavorites()) {
            if (((ActiveItem) item).getId().equals(params[0])) return true;
        }
        return false;
    }

    @Override
    protected void onPostExecute(Boolean saved) {
        super.onPostExecute(saved);
        activity.favButton.setText(saved ? "已收藏" : "收藏");
    }

}
