/*
 * Fetches one recipe by id on a background thread and shows it on the UI thread.
 */
package com.example.wodaoai.yfyesp;

import android.os.AsyncTask;

import com.cc.model.PageInfo;

/**
 * Loads the recipe params[0] for PageDetailActivity and shows its (already formatted) content.
 */
class LoadDetailTask extends AsyncTask<String, Void, PageInfo> {

    final PageDetailActivity activity;

    LoadDetailTask(PageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected PageInfo doInBackground(String... params) {
        // Stored on the activity as well as returned, so the screen keeps the loaded recipe after
        // the task ends.
        activity.pageInfo = activity.dataService.getRecipeById(params[0]);
        return activity.pageInfo;
    }

    @Override
    protected void onPostExecute(PageInfo result) {
        super.onPostExecute(result);
        activity.contentView.setText(result.getContent());
        activity.loadingDialog.dismiss();
    }

}
