/*
 * Pages prebuilt views: instantiateItem adds the view at a position to the container and returns
 * that same view as its key, which isViewFromObject matches by identity. setPages must run before
 * the pager calls getCount.
 */
package com.dalnonor.car.choosetime;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ChooseTimePagerAdapter extends PagerAdapter {
	private List pages;

	public void setPages(List pages) {
		this.pages = pages;
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView((View) pages.get(position));
		return pages.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

}
