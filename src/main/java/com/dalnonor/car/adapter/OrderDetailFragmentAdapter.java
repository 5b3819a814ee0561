/*
 * Supplies two fixed pages for an order detail pager: OrderDetailFlow first and OrderDetailInfo
 * second. Both are created once in the constructor and held in a list, which getFragments exposes
 * so callers can reach the page instances directly.
 */
package com.dalnonor.car.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.dalnonor.car.views.fragments.OrderDetailFlow;
import com.dalnonor.car.views.fragments.OrderDetailInfo;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailFragmentAdapter extends FragmentPagerAdapter {

	private List fragments;

	public OrderDetailFragmentAdapter(FragmentManager fm) {
		super(fm);
		fragments = new ArrayList();

		OrderDetailFlow detailflow = new OrderDetailFlow();

		OrderDetailInfo detailInfo = new OrderDetailInfo();
		fragments.add(detailflow);
		fragments.add(detailInfo);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return (Fragment) fragments.get(position);
	}

	public List getFragments() {
		return fragments;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Page 0 is never passed to the superclass destroyItem, so the flow fragment is not
		// detached when the pager drops it; other pages get the normal FragmentPagerAdapter
		// handling.
		if (position != 0) {
			super.destroyItem(container, position, object);
		}
	}

}
