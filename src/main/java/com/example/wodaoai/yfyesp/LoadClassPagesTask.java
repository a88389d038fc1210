/*
 * Loads the page records of one class on a background thread, stores them in the activity's
 * classPages field, and binds them to its list with a new PageListAdapter.
 */
package com.example.wodaoai.yfyesp;

import android.os.AsyncTask;

import com.cc.adapter.PageListAdapter;

import java.util.List;

class LoadClassPagesTask extends AsyncTask<String, Void, List> {

    final FavoritesPageListActivity activity;

    LoadClassPagesTask(FavoritesPageListActivity activity) {
        this.activity = activity;
    }

    protected List queryClassPages(String... params){
        activity.classPages = activity.dataService.getRecordsByClass(params[0]);
        return activity.classPages;
    }

    @Override
    protected void onPostExecute(List result) {
        super.onPostExecute(result);
        // The adapter is replaced only when the result is non-empty, but the progress dialog is
        // dismissed in every case.
        if(result != null && result.size() > 0){
            activity.adapter = new PageListAdapter(activity.context, result);
            activity.listView.setAdapter(activity.adapter);
            activity.adapter.notifyDataSetChanged();
        }
        activity.progressDialog.dismiss();
    }

    @Override
    protected List doInBackground(String... params) {
        return queryClassPages(params);
    }

}
