/*
 * Reads the class id and title from the launching intent and loads that class's saved recipes
 * through LoadClassPagesTask behind a loading dialog. A tapped recipe opens in PageDetailActivity.
 */
package com.example.wodaoai.yfyesp;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.cc.adapter.PageListAdapter;
import com.cc.base.BaseActivity;
import com.cc.base.BaseApplication;
import com.cc.dao.RecipeService;
import com.cc.model.PageInfo;
import com.cc.utils.LoadingDialog;

import java.util.List;

/**
 * The saved recipes of one class, from the "classID" and "className" extras.
 */
public class FavoritesPageListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

	/**
	 * Package-private for classes in this package that are given the activity; classPages is never
	 * assigned here and holds whatever list was last stored.
	 */
	Context context;
	RecipeService dataService;
	List classPages;
	PageListAdapter adapter;
	ListView listView;
	LoadingDialog progressDialog;
	private String classId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_favorites_page_list);
	}

	@Override
	protected void initData() {
		context = this;
		dataService = BaseApplication.getInstance().getApiClient();
		findViewById(R.id.btn_back).setOnClickListener(this);
		listView = (ListView) findViewById(R.id.pageListview);
		listView.setOnItemClickListener(this);
		// A missing extra leaves classId null, and that null is what the task receives.
		classId = getIntent().getStringExtra("classID");
		((TextView) findViewById(R.id.pageTitle)).setText(getIntent().getStringExtra("className"));
	}

	@Override
	protected void initListener() {
		progressDialog = LoadingDialog.create(this);
		progressDialog.show();
		new LoadClassPagesTask(this).execute(classId);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_back) this.finish();
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// Only id, class id and name are forwarded; PageInfo rows from getRecordsByClass carry
		// just those, and LoadDetailTask fetches the body by pageID.
		PageInfo pageInfo = (PageInfo) classPages.get(position);
		Bundle args = new Bundle();
		args.putString("classID", pageInfo.getClassId());
		args.putString("pageID", pageInfo.getPageId());
		args.putString("pageName", pageInfo.getPageName());
		openActivityWithBundle(PageDetailActivity.class, args);
	}
}
