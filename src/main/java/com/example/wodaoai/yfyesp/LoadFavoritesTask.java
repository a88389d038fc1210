/*
 * Fetches all favorite records on a background thread and stores them in the activity's favorites
 * field. It then binds them to the list with a new FavoriteListAdapter.
 */
package com.example.wodaoai.yfyesp;

import android.os.AsyncTask;

import com.cc.adapter.FavoriteListAdapter;

import java.util.HashMap;
import java.util.List;

class LoadFavoritesTask extends AsyncTask<HashMap, Void, List> {

    final FavoritesActivity activity;

    LoadFavoritesTask(FavoritesActivity activity) {
        this.activity = activity;
    }

    /**
     * The HashMap params are not read, because the query takes no arguments.
     */
    protected List queryFavorites(HashMap... params){
        activity.favorites = activity.dataService.getRecords();
        return activity.favorites;
    }

    @Override
    protected void onPostExecute(List result) {
        super.onPostExecute(result);
        // On a null or empty result, the list keeps its previous adapter, but the dialog still
        // closes.
        if(result != null && result.size() > 0){
            activity.adapter = new FavoriteListAdapter(activity, result);
            activity.listView.setAdapter(activity.adapter);
            activity.adapter.notifyDataSetChanged();
        }
        activity.progressDialog.dismiss();
    }

    @Override
    protected List doInBackground(HashMap... params) {
        return queryFavorites(params);
    }

}
