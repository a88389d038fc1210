/*
 * Runs a keyword search over every class off the main thread and shows the results in
 * SearchListActivity. doInBackground hands its arguments to search, which stores the records in
 * the activity's results field and returns them. onPostExecute then shows the count, installs a
 * new PageListAdapter and dismisses the progress dialog, so the activity must create that dialog
 * before executing the task.
 */
package com.example.wodaoai.yfyesp;

import android.os.AsyncTask;

import com.cc.adapter.PageListAdapter;

import java.util.List;

/**
 * Searches the keyword params[0] over all classes for SearchListActivity and binds the results.
 */
class SearchTask extends AsyncTask<String, Void, List> {

    final SearchListActivity activity;

    SearchTask(SearchListActivity activity) {
        this.activity = activity;
    }

    protected List search(String... params){
        // The search result is stored on the activity as well as returned, so the activity can
        // read it later without the adapter.
        activity.results = activity.dataService.searchRecords("", params[0]);
        return activity.results;
    }

    @Override
    protected void onPostExecute(List result) {
        super.onPostExecute(result);
        activity.hintView.setText("共找到" + result.size() + "条结果");
        activity.adapter = new PageListAdapter(activity.context, result);
        activity.resultList.setAdapter(activity.adapter);
        activity.progressDialog.dismiss();
    }

    @Override
    protected List doInBackground(String... params) {
        return search(params);
    }

}
