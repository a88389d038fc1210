/*
 * Shows the saved recipes in a list, loaded through LoadPagesTask behind a loading dialog. The
 * action button deletes every id in the current list and reloads. A row tap opens that recipe in
 * PageDetailActivity with the pageID and pageName extras.
 */
package com.example.wodaoai.yfyesp;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.cc.adapter.ActiveListAdapter;
import com.cc.base.BaseActivity;
import com.cc.base.BaseApplication;
import com.cc.dao.RecipeService;
import com.cc.model.ActiveItem;
import com.cc.utils.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * All saved recipes; the action button clears them.
 */
public class ActiviteActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

	/**
	 * Package-private so classes in this package that are given this activity can reach them;
	 * pages is never assigned here and holds whatever list was last stored.
	 */
	Context context;
	RecipeService dataService;
	ActiveListAdapter adapter;
	ListView listView;
	LoadingDialog progressDialog;
	List pages;
	TextView actionButton, emptyView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_activite);
	}

	@Override
	protected void initData() {
		context = this;
		dataService = BaseApplication.getInstance().getApiClient();
		findViewById(R.id.btn_back).setOnClickListener(this);
		actionButton = (TextView) findViewById(R.id.btn_action);
		actionButton.setOnClickListener(this);
		emptyView = (TextView) findViewById(R.id.emptyView);
		listView = (ListView) findViewById(R.id.activeListview);
		listView.setOnItemClickListener(this);
	}

	@Override
	protected void initListener() {
		// The dialog is created before loadPages, which shows it on every reload.
		progressDialog = LoadingDialog.create(this);
		loadPages();
	}

	private void loadPages() {
		progressDialog.show();
		new LoadPagesTask(this).execute();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_back:
				this.finish();
				break;
			case R.id.btn_action:
				List ids = new ArrayList();
				// Only ids in the list as last loaded are deleted; deleteFavorites runs them in
				// one transaction, all or none.
				for (Object item : pages) ids.add(((ActiveItem) item).getId());
				dataService.deleteFavorites(ids);
				loadPages();
				break;
			default:
				break;
		}
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// position indexes pages directly, because this ListView has no header rows.
		ActiveItem item = (ActiveItem) pages.get(position);
		Bundle args = new Bundle();
		args.putString("pageID", item.getId());
		args.putString("pageName", item.getName());
		openActivityWithBundle(PageDetailActivity.class, args);
	}
}
