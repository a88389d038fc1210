package com.example.wodaoai.yfyesp;

import android.os.AsyncTask;

import com.cc.model.PageInfo;

/**
 * Looks params[0] up among the saved recipes of the page's class and shows on favButton whether
 * it is saved.
 */
class QueryPageTask extends AsyncTask<String, Void, Boolean> {

    final PageDetailActivity activity;

    QueryPageTask(PageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        for (Object page : activity.dataService.getRecordsByClass(activity.classId)) {
            if (((PageInfo) page).getPageId().equals(params[0])) return true;
        }
        return false;
    }

    @Override
    protected void onPostExecute(Boolean saved) {
        super.onPostExecute(saved);
        activity.favButton.setText(saved ? "已收藏" : "收藏");
    }

}
