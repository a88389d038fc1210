/*
 * Supplies one ItemFragment page per Category, passing the category as the serialized "classInfo"
 * argument and giving each page the same side menu; page titles are the category names.
 */
package com.cc.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cc.widget.slidingmenu.lib.SlidingMenu;
import com.cc.model.Category;
import com.example.wodaoai.yfyesp.ItemFragment;

import java.io.Serializable;
import java.util.List;

public class CategoryPagerAdapter extends FragmentPagerAdapter {

	private List items;
	private SlidingMenu sideMenu;

	public CategoryPagerAdapter(FragmentManager fm, SlidingMenu sideMenu,
			List items) {
		super(fm);
		this.sideMenu = sideMenu;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Fragment getItem(int position) {
		Fragment itemFragment = new ItemFragment(sideMenu);
		Bundle b = new Bundle();
		// Elements must be Serializable here and Category objects in getPageTitle, or the casts
		// throw.
		b.putSerializable("classInfo", (Serializable) items.get(position));
		itemFragment.setArguments(b);
		return itemFragment;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		Category item = (Category) items.get(position);
		return item.getName();
	}

}
