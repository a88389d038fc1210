/*
 * Shows the detail of one page, identified by the classID, pageID and pageName intent extras. The
 * page name becomes the title. The pageId is passed to the info, query and detail tasks started
 * during setup, and to the add-favorite task started by the favorite button. The banner ad
 * callbacks log click, close and display events to StatService.
 */
package com.example.wodaoai.yfyesp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.cc.base.BaseActivity;
import com.cc.base.BaseApplication;
import com.cc.dao.RecipeService;
import com.cc.model.PageInfo;
import com.cc.utils.LoadingDialog;
import com.galribex.AdViewLayout;

public class PageDetailActivity extends BaseActivity implements View.OnClickListener, com.galribex.listener.AdViewInterface {

	Context context;
	private Intent intent;
	private TextView titleView;
	private AdViewLayout adView;
	TextView favButton, contentView;
    RecipeService dataService;
	PageInfo pageInfo;
	String classId, pageId;
	LoadingDialog loadingDialog;
    private LinearLayout adContainer, adLayout;
	private String pageName = "";

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_page_detail);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.page_detail, menu);
		return true;
	}

    private TextView backButton;


    final void showAd(){

        // Nothing happens when the layout has no adLayoutXml view.
        adLayout = (LinearLayout) findViewById(R.id.adLayoutXml);

        if(null != adLayout){
            adLayout.setVisibility(View.GONE);

            // Any previous banner is closed and removed from the content root before a new one is
            // made, so repeated calls do not stack banners.
            if(null != adView){
                adView.setClosed(true);
            }

            if (adView != null) {
                ViewGroup rootView = (ViewGroup) this.findViewById(android.R.id.content);

                for(int i=0;i<rootView.getChildCount();i++){
                    if(rootView.getChildAt(i) == adView){

                        rootView.removeView(adView);
                    }
                }

            }

            if(null != adContainer){
                adContainer.removeAllViews();
            }

            adView = new AdViewLayout(this, "YOUR_ADVIEW_SDK_KEY");
            adView.setAdViewInterface(this);

            // The banner is added on top of the content, sized to wrap its own contents and pinned
            // to the bottom.
            FrameLayout.LayoutParams adParams =
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            adParams.gravity = Gravity.BOTTOM;
            addContentView(adView, adParams);
        }
    }


	@Override
	protected void initData() {
		// init service
		context = this;
		dataService = BaseApplication.getInstance().getApiClient();
		// init data
		titleView = (TextView) findViewById(R.id.pageTitle);
		backButton = (TextView) findViewById(R.id.btn_back);
		backButton.setOnClickListener(this);
		favButton = (TextView) findViewById(R.id.btn_fav);
		favButton.setOnClickListener(this);
        contentView = (TextView) findViewById(R.id.tv_content);
		// init params
		intent = getIntent();
		// Without an intent, no task is started. With an intent, a missing extra leaves its field
		// null, and that null is what the tasks receive.
		if (intent != null) {
			classId = intent.getStringExtra("classID");
			pageId = intent.getStringExtra("pageID");
			pageName = intent.getStringExtra("pageName");
			titleView.setText(pageName);
			loadInfo();
            initAll();
		}
	}

	protected void initAll() {
		new QueryPageTask(this).execute(pageId);
	}

	protected void loadInfo() {
		new LoadInfoTask(this).execute(pageId);
	}
	
	protected void addFavorite(){
		new AddFavoriteTask(this).execute(pageId);
	}

	@Override
	protected void initListener() {
		// show progress dialog
		loadingDialog = LoadingDialog.create(this);
		loadingDialog.show();
		// load page detail
		new LoadDetailTask(this).execute(pageId);
	}

    /**
     * 横幅广告-点击
     */
    @Override
    public void onClickAd() {
        // All three banner events use the AddView_Banner event id with a count of 1 and differ
        // only by their label.
        StatService.onEvent(context, "AddView_Banner", "点击" , 1);
    }

    /**
     * 横幅广告-关闭
     */
    @Override
    public void onClosedAd() {
        StatService.onEvent(context, "AddView_Banner", "关闭" , 1);
    }

    /**
     * 横幅广告-展示
     */
    @Override
    public void onDisplayAd() {
        StatService.onEvent(context, "AddView_Banner", "展示" , 1);
    }

    @Override
	public void onClick(View v) {
		// Back closes the screen. The favorite button adds the current pageId, which is null if
		// the intent did not carry one.
		switch (v.getId()) {
		case R.id.btn_back:
			this.finish();
			break;
			case R.id.btn_fav:
				addFavorite();
				break;
			default:
				break;
		}
	}
}
