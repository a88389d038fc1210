/*
 * Loads the classes that hold favourites through LoadFavoritesTask behind a loading dialog. A
 * tapped class opens FavoritesPageListActivity with the classID and className extras, which that
 * screen reads back in its initData.
 */
package com.example.wodaoai.yfyesp;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cc.adapter.FavoriteListAdapter;
import com.cc.base.BaseActivity;
import com.cc.base.BaseApplication;
import com.cc.dao.RecipeService;
import com.cc.model.FavoriteItem;
import com.cc.utils.LoadingDialog;

import java.util.List;

/**
 * Lists the classes that hold favourites; a tap opens that class's saved recipes.
 */
public class FavoritesActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

	/**
	 * Package-private so classes in this package that are given the activity can reach them;
	 * favorites is never assigned here and holds whatever list was last stored.
	 */
	Context context;
	RecipeService dataService;
	List favorites;
	FavoriteListAdapter adapter;
	ListView listView;
	LoadingDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_favorites);
	}

	@Override
	protected void initData() {
		context = this;
		dataService = BaseApplication.getInstance().getApiClient();
		findViewById(R.id.btn_back).setOnClickListener(this);
		listView = (ListView) findViewById(R.id.favListview);
		listView.setOnItemClickListener(this);
	}

	@Override
	protected void initListener() {
		progressDialog = LoadingDialog.create(this);
		// Shown before the task starts; nothing in this class dismisses it.
		progressDialog.show();
		new LoadFavoritesTask(this).execute();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_back) this.finish();
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// position indexes favorites directly, because this ListView has no header rows.
		FavoriteItem item = (FavoriteItem) favorites.get(position);
		Bundle args = new Bundle();
		args.putString("classID", item.getClassId());
		args.putString("className", item.getName());
		openActivityWithBundle(FavoritesPageListActivity.class, args);
	}
}
