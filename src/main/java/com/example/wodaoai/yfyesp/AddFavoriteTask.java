/*
 * Writes one favourite on a background thread, then updates the detail screen's button and shows a
 * toast on the UI thread.
 */
package com.example.wodaoai.yfyesp;

import android.os.AsyncTask;

import com.cc.utils.StringUtils;

/**
 * Saves params[0] as a favourite and says in a toast whether that worked.
 */
class AddFavoriteTask extends AsyncTask<String, Void, Boolean> {

    final PageDetailActivity activity;

    AddFavoriteTask(PageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        return activity.dataService.saveFavorite(params[0]);
    }

    @Override
    protected void onPostExecute(Boolean saved) {
        super.onPostExecute(saved);
        // saveFavorite also returns true for an id already saved, since its insert ignores
        // duplicates; false means the transaction failed.
        if (saved) {
            activity.favButton.setText("已收藏");
            StringUtils.showToast(activity.context, "收藏成功");
        } else {
            StringUtils.showToast(activity.context, "收藏失败");
        }
    }

}
