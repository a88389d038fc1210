/*
 * Lists the pages of one category, passed in as the serializable classInfo extra. Setup reads the
 * extra and uses its name as the title. Loading shows a dialog and starts LoadPageListTask with
 * the category id. Tapping a row opens PageDetailActivity with that page's class id, page id and
 * name, and typing in the search field goes to a SearchTextWatcher tied to this activity.
 */
package com.example.wodaoai.yfyesp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.cc.adapter.PageListAdapter;
import com.cc.base.BaseActivity;
import com.cc.base.BaseApplication;
import com.cc.dao.RecipeService;
import com.cc.model.Category;
import com.cc.model.PageInfo;
import com.cc.utils.LoadingDialog;
import com.cc.utils.StringUtils;
import com.cc.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

public class PageInfoActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

	Context context;
	private Intent intent;
	/**
	 * Starts empty. onItemClick indexes into this list by row position, so it must line up row for
	 * row with what the list displays.
	 */
	List pageList = new ArrayList();
	PageListAdapter adapter;
	LoadingDialog progressDialog;
	Category classInfo = null;
	RecipeService dataService;
	TextView titleView;
	ListView listView;
	ClearEditText searchEdit;
	/**
	 * Created together with the field, so the watcher already exists when initData registers it on
	 * searchEdit.
	 */
	TextWatcher searchWatcher = new SearchTextWatcher(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_page_info);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.page_info, menu);
		return true;
	}

    private TextView backButton;

    @Override
	protected void initData() {
		// init service
		context = this;
		dataService = BaseApplication.getInstance().getApiClient();
		// init view
		titleView = (TextView) findViewById(R.id.pageTitle);
		// back button
		backButton = (TextView) findViewById(R.id.btn_back);
		backButton.setOnClickListener(this);
		// list and adapter
		listView = (ListView) findViewById(R.id.pageListview);
		listView.setOnItemClickListener(this);
		searchEdit = (ClearEditText) findViewById(R.id.search_edit);
		searchEdit.addTextChangedListener(searchWatcher);
		// init params
		intent = getIntent();
		if (intent != null) {
			// An extra of any other type makes this cast throw.
			classInfo = (Category) intent.getSerializableExtra("classInfo");
			if (classInfo != null) titleView.setText(classInfo.getName());
		}
		// warn when no class info was passed
		if (classInfo == null) StringUtils.showToast(context, "获取数据出错,请返回重试!!!");
	}

	@Override
	protected void initListener() {
		// nothing to load without class info
		if (classInfo == null) return;
		// show progress dialog
		progressDialog = LoadingDialog.create(this);
		progressDialog.show();
		// load page list
		new LoadPageListTask(this).execute(classInfo.getId());
	}

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                this.finish();
                break;

            default:
                break;
        }
    }

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// The row position is used as is, with no header offset: row 0 reads pageList element 0.
		PageInfo pageInfo  = (PageInfo) pageList.get(position);
		// These extra keys are the ones PageDetailActivity.initData reads.
		Bundle args = new Bundle();
		args.putString("classID", pageInfo.getClassId());
		args.putString("pageID", pageInfo.getPageId());
		args.putString("pageName", pageInfo.getPageName());
		openActivityWithBundle(PageDetailActivity.class, args);
	}
}
