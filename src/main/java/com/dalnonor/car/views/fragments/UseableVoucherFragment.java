/*
 * Usable voucher list that matches the unusable one, except that its list starts hidden and its
 * listener passes type code 0. Loading is handed off: UseableVoucherRefreshListener updates
 * pageIndex and isLoadMore, then calls voucherLoader. voucherLoader is never assigned in this
 * class, so it has to be set from outside before any pull.
 */
package com.dalnonor.car.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalnonor.car.R;
import com.dalnonor.car.base.BaseFragment;
import com.dalnonor.car.callbacks.ScrollListener;
import com.dalnonor.car.pulltorefresh.PullToRefreshBase;
import com.dalnonor.car.pulltorefresh.PullToRefreshListView;

public class UseableVoucherFragment extends BaseFragment {

	private PullToRefreshListView refreshListView;
	private LinearLayout emptyView;
	ScrollListener voucherLoader;
	private LayoutInflater layoutInflater;
	int pageIndex = 1;
	boolean isLoadMore = false;

	private void initListView() {
		refreshListView = (PullToRefreshListView) rootView.findViewById(R.id.lv_voucher);
		// The list starts hidden, and nothing in this class makes it visible again.
		refreshListView.setVisibility(View.GONE);
		emptyView = (LinearLayout) rootView.findViewById(R.id.empty_history);
		refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
		refreshListView.setOnRefreshListener(new UseableVoucherRefreshListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_useable_voucher, null);
		initListView();
		layoutInflater = inflater;
		return rootView;
	}
}
