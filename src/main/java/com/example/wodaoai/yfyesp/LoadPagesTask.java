/*
 * Fetches the favorites list on a background thread into the activity's pages field, then rebinds
 * the list with a new ActiveListAdapter. The action button and the empty view are switched by
 * whether anything was found.
 */
package com.example.wodaoai.yfyesp;

import android.os.AsyncTask;
import android.view.View;

import com.cc.adapter.ActiveListAdapter;

import java.util.HashMap;
import java.util.List;

class LoadPagesTask extends AsyncTask<HashMap, Void, List> {

    final ActiviteActivity activity;

    LoadPagesTask(ActiviteActivity activity) {
        this.activity = activity;
    }

    protected List queryPages(HashMap... params){
        activity.pages = activity.dataService.getFavorites();
        return activity.pages;
    }

    @Override
    protected void onPostExecute(List result) {
        super.onPostExecute(result);
        // Only the button and the empty view depend on this check. The adapter below is rebuilt
        // and the dialog dismissed for empty results too, so an empty result still replaces the
        // old adapter.
        if(result == null || result.size() == 0){
            activity.actionButton.setEnabled(false);
            activity.emptyView.setVisibility(View.VISIBLE);
        }else{
            activity.actionButton.setEnabled(true);
            activity.emptyView.setVisibility(View.GONE);
        }
        activity.adapter = new ActiveListAdapter(activity.context, activity.pages);
        activity.listView.setAdapter(activity.adapter);
        activity.adapter.notifyDataSetChanged();
        activity.progressDialog.dismiss();
    }

    @Override
    protected List doInBackground(HashMap... params) {
        return queryPages(params);
    }

}
