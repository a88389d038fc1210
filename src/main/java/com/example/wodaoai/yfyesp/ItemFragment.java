/*
 * Fragment that reads its Category from the arguments, starts LoadHomeTask, and binds homeItems to
 * the grid when buildGrid is called.
 */
package com.example.wodaoai.yfyesp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.cc.base.BaseApplication;
import com.cc.base.BaseFragment;
import com.cc.dao.RecipeService;
import com.cc.model.Category;
import com.cc.widget.slidingmenu.lib.SlidingMenu;

import java.util.HashMap;
import java.util.List;

/**
 * One tab's page: the grid of the sub-categories of the "classInfo" argument, loaded by LoadHomeTask.
 */
@SuppressLint("ValidFragment")
public class ItemFragment extends BaseFragment {

	Context context;
	RecipeService dataService;
	List homeItems;
	Category homeQuery;
	GridView gridView;

	/**
	 * The public no-argument constructor lets the framework recreate the fragment; the
	 * SuppressLint covers the second constructor.
	 */
	public ItemFragment() {
		super();
	}

	/** The grid does not use the menu; CategoryPagerAdapter passes it as it builds every page. */
	public ItemFragment(SlidingMenu slidingMenu) {
		super();
	}

	@Override
	protected void initViews() {
		context = getActivity();
		dataService = BaseApplication.getInstance().getApiClient();
		gridView = (GridView) findView(R.id.grid);
	}

	@Override
	protected void initData() {
		// The arguments must have been set with a Category under "classInfo", because
		// getArguments() is null otherwise.
		homeQuery = (Category) getArguments().getSerializable("classInfo");
		new LoadHomeTask(this).execute(new HashMap());
	}

	void buildGrid() {
		// homeItems is never assigned in this class; buildGrid binds whatever list is stored there
		// when it is called.
		gridView.setAdapter(new ItemGridAdapter(this, context, homeItems));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_item_grid, container, false);
	}
}
