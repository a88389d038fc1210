/*
 * Loads the tab list on a background thread into the fragment's tabList. It then builds a
 * CategoryPagerAdapter from that list and attaches it to the pager and its tab indicator.
 */
package com.example.wodaoai.yfyesp;

import android.os.AsyncTask;

import com.cc.adapter.CategoryPagerAdapter;
import com.cc.config.SettingKeys;
import com.cc.utils.StringUtils;

import java.util.HashMap;
import java.util.List;

class LoadTabsTask extends AsyncTask<HashMap, Void, List> {

    final SlidingMenuFragment fragment;

    LoadTabsTask(SlidingMenuFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    protected List doInBackground(HashMap... params) {
        return queryTabs(params);
    }

    @Override
    protected void onPostExecute(List result) {
        showTabs(result);
    }

    protected List queryTabs(HashMap... params){
        // An exception from the query is swallowed, so tabList keeps whatever it held before. If
        // that is null, showTabs shows the error toast.
        try{
            fragment.tabList = fragment.dataService.getHistory();
        }catch (Exception e){
            return fragment.tabList;
        }
        return fragment.tabList;
    }

    protected void showTabs(List result){
        super.onPostExecute(result);
        if(result != null) {
            // Failures while binding the pager are caught. Their text appears as a toast only when
            // debugging is enabled, and otherwise the failure is silent.
            try {
                // In debug mode the number of loaded tabs is shown as a toast before binding.
                if (SettingKeys.debugEnabled) {
                    StringUtils.showToast(fragment.context, String.valueOf(result.size()));
                }
                fragment.pagerAdapter = new CategoryPagerAdapter(fragment.fragmentManager, fragment.slidingMenu, fragment.tabList);
                fragment.pager.setAdapter(fragment.pagerAdapter);
                fragment.indicator.setViewPager(fragment.pager);
            } catch (Exception e) {
                if (SettingKeys.debugEnabled) {
                    StringUtils.showToast(fragment.context, e.toString());
                }
            }

        }else{
            StringUtils.showToast(fragment.context, "加载首页出错啦");
        }
    }
}
