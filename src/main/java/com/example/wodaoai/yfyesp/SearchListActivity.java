/*
 * Searches pages by keyword. The search button reads the text field and, if the text is not blank,
 * shows a progress dialog and runs SearchTask with the keyword. Tapping a result opens
 * PageDetailActivity for that page. Pull-to-load and pull-to-refresh are turned off on the result
 * list.
 */
package com.example.wodaoai.yfyesp;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.cc.adapter.PageListAdapter;
import com.cc.base.BaseActivity;
import com.cc.base.BaseApplication;
import com.cc.dao.RecipeService;
import com.cc.model.PageInfo;
import com.cc.utils.LoadingDialog;
import com.cc.utils.StringUtils;
import com.cc.widget.ClearEditText;
import com.cc.widget.XListView;

import java.util.ArrayList;
import java.util.List;

public class SearchListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

	Context context;
	TextView hintView;
	PageListAdapter adapter;
	LoadingDialog progressDialog;
	XListView resultList;
	/**
	 * Starts empty. onItemClick reads this list one position behind the tapped row.
	 */
	List results = new ArrayList();
	RecipeService dataService;
	String keyword;
	ClearEditText searchEdit;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_list);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.search_list, menu);
		return true;
	}

    private TextView backButton;
    private TextView searchButton;

    @Override
	protected void initData() {
		// init service
		context = this;
		dataService = BaseApplication.getInstance().getApiClient();
		// init data
		hintView = (TextView) findViewById(R.id.tv_hint);
		backButton = (TextView) findViewById(R.id.btn_back);
		backButton.setOnClickListener(this);
		searchButton = (TextView) findViewById(R.id.btn_search);
		searchButton.setOnClickListener(this);
		searchEdit = (ClearEditText) findViewById(R.id.search_edit);
		resultList = (XListView) findViewById(R.id.searchListview);
		resultList.setOnItemClickListener(this);
		resultList.setPullLoadEnable(false);
		resultList.setPullRefreshEnable(false);
	}

	@Override
	protected void initListener() {
	}

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                this.finish();
                break;

            case R.id.btn_search:

                // The keyword is kept in a field so initAll can pass it to SearchTask. A blank
                // entry starts no search.
                keyword = searchEdit.getText().toString();
                if(!StringUtils.isBlank(keyword)){
                    initAll();
                }
                break;

            default:
                break;
        }
    }

	private void initAll() {
		// show progress dialog
		progressDialog = LoadingDialog.create(this);
		progressDialog.show();
		new SearchTask(this).execute(keyword);
	}
	
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// The tapped position is shifted down by one, so the row at position 1 reads results
		// element 0.
		PageInfo pageInfo  = (PageInfo) results.get(position-1);
		Bundle args = new Bundle();
		// These are the same extra keys that PageInfoActivity sends to PageDetailActivity.
		args.putString("classID", pageInfo.getClassId());
		args.putString("pageID", pageInfo.getPageId());
		args.putString("pageName", pageInfo.getPageName());
		openActivityWithBundle(PageDetailActivity.class, args);
	}
}
