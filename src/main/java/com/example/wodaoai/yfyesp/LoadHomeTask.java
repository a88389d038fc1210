/*
 * Loads the home grid's items on a background thread, using the id of the fragment's homeQuery. It
 * stores them in homeItems and then has the fragment build its grid.
 */
package com.example.wodaoai.yfyesp;

import android.os.AsyncTask;

import com.cc.utils.StringUtils;

import java.util.HashMap;
import java.util.List;

class LoadHomeTask extends AsyncTask<HashMap, Void, List> {

    final ItemFragment fragment;

    LoadHomeTask(ItemFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    protected List doInBackground(HashMap... params) {
        return queryHome(params);
    }

    @Override
    protected void onPostExecute(List result) {
        showHome(result);
    }

    protected List queryHome(HashMap... params){
        fragment.homeItems = fragment.dataService.getHistoryByClass(fragment.homeQuery.getId());
        return fragment.homeItems;
    }

    protected void showHome(List result){
        super.onPostExecute(result);
        // A null or empty result shows an error toast instead of building the grid.
        if(result != null && result.size() > 0){
            fragment.buildGrid();
        }else{
            StringUtils.showToast(fragment.context, "加载首页出错啦");
        }
    }
}
