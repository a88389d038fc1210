/*
 * Fragment holding a tabbed pager and a button that toggles a sliding menu. initViews gets the
 * data service and finds the pager, tab indicator and more button. initData then starts
 * LoadTabsTask, which fills tabList and builds the pager adapter from these fields. The sliding
 * menu comes from the constructor or, if none was given, from the activity's sliding_menu view.
 */
package com.example.wodaoai.yfyesp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cc.base.BaseApplication;
import com.cc.base.BaseFragment;
import com.cc.dao.RecipeService;
import com.cc.widget.slidingmenu.lib.SlidingMenu;
import com.cc.widget.viewpagerindicator.TabPageIndicator;

import java.util.HashMap;
import java.util.List;

@SuppressLint("ValidFragment")
public class SlidingMenuFragment extends BaseFragment implements View.OnClickListener {

    Context context;
    //按钮
    ImageView moreButton;
    //主题Tab
    List tabList;
    FragmentManager fragmentManager;
    RecipeService dataService;
    ViewPager pager;
    TabPageIndicator indicator;
    FragmentPagerAdapter pagerAdapter;
    SlidingMenu slidingMenu;

    /**
     * With this constructor (the system's, when it re-creates the fragment) initViews takes
     * slidingMenu from the activity.
     */
    public SlidingMenuFragment(){

        super();
    }


    /**
     * Used when the caller already holds the SlidingMenu. A null passed here is later filled in by
     * initViews.
     */
    public SlidingMenuFragment(SlidingMenu slidingMenu){

        super();
        this.slidingMenu = slidingMenu;
    }


    @Override
    @SuppressLint("ResourceAsColor")
    protected void initViews() {

        context = getActivity();
        // init service
        dataService = BaseApplication.getInstance().getApiClient();
        //init finager manager
        fragmentManager = getFragmentManager();
        // view pager
        pager = (ViewPager) findView(R.id.pager);
        // indicator
        indicator = (TabPageIndicator) findView(R.id.indicator);
        moreButton = (ImageView) findView(R.id.btn_more);
        moreButton.setOnClickListener(this);
        // Runs last, so a menu given to the constructor takes precedence over the one found in the
        // activity.
        if (slidingMenu == null) slidingMenu = (SlidingMenu) getActivity().findViewById(R.id.sliding_menu);
    }


    @Override
    protected void initData() {
        // init tabs
        HashMap request = new HashMap();
        new LoadTabsTask(this).execute(request);
    }


    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.btn_more:

                slidingMenu.toggle();
                break;

            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent view, so the layout is not attached to container here.
        return inflater.inflate(R.layout.activity_main_sliding_menu, null);
    }



}
