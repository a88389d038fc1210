/*
 * Application subclass that exposes itself through a static instance set in onCreate, keeps a
 * stack of activities pushed and removed by BaseActivity, and lazily creates one ApiClientImpl as
 * the shared RecipeService.
 */
package com.cc.base;

import android.app.Activity;
import android.app.Application;

import com.cc.dao.ApiClientImpl;
import com.cc.dao.RecipeService;

import java.util.Stack;

public class BaseApplication extends Application {
	private static BaseApplication instance;
	private  RecipeService  apiClient;	
	private Stack activityStack = new Stack();

	public static BaseApplication getInstance() {
		if (instance == null) {
			instance = new BaseApplication();
		}
		return instance;
	}

	public void pushActivity(Activity activity) {
		activityStack.push(activity);
	}

	protected void setInstance() {
		instance = this;
	}

	/**
	 * Removes only the first matching entry; an activity not in the stack is ignored.
	 */
	public void removeActivity(Activity activity) {		
			int index = activityStack.indexOf(activity);
			if (index != -1) {						
				activityStack.remove(index);								
			}		
	}

	public RecipeService getApiClient() {
		if(apiClient==null){		
			apiClient=new ApiClientImpl(getApplicationContext());
		}
		return apiClient;
	}

	@Override
	public void onCreate() {
		super.onCreate();		
		setInstance();
	}

	

}
