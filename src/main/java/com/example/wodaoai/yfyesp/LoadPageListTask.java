/*
 * Queries a class's recipes in the background, stores them on PageInfoActivity, and binds a fresh
 * PageListAdapter.
 */
package com.example.wodaoai.yfyesp;

import android.os.AsyncTask;

import com.cc.adapter.PageListAdapter;

import java.util.List;

/**
 * Loads every page of the class params[0] for PageInfoActivity and binds the list.
 */
class LoadPageListTask extends AsyncTask<String, Void, List> {

    final PageInfoActivity activity;

    LoadPageListTask(PageInfoActivity activity) {
        this.activity = activity;
    }

    protected List queryPages(String... params){
        // An empty name with a non-empty class id calls searchContents(classId, ""); an empty
        // class id would instead search all classes by the empty name.
        activity.pageList = activity.dataService.searchRecords(params[0], "");
        return activity.pageList;
    }

    @Override
    protected void onPostExecute(List result) {
        super.onPostExecute(result);
        activity.adapter = new PageListAdapter(activity.context, result);
        activity.listView.setAdapter(activity.adapter);
        activity.progressDialog.dismiss();
    }

    @Override
    protected List doInBackground(String... params) {
        return queryPages(params);
    }

}
