/*
 * Shows a pull-to-refresh voucher list whose loading is handed off to an outside ScrollListener.
 * UnuseableVoucherRefreshListener updates pageIndex and isLoadMore and passes them to
 * voucherLoader with type 1. This class only inflates the layout, finds the views and wires that
 * listener.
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

public class UnuseableVoucherFragment extends BaseFragment {

	private PullToRefreshListView refreshListView;
	private LinearLayout emptyView;
	/**
	 * Not assigned in this class; it has to be set before the first pull, because the refresh
	 * listener calls it directly.
	 */
	ScrollListener voucherLoader;
	int pageIndex = 1;
	boolean isLoadMore = false;

	private void initListView() {
		refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
		refreshListView.setOnRefreshListener(new UnuseableVoucherRefreshListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_useable_voucher, null);
		refreshListView = (PullToRefreshListView) rootView.findViewById(R.id.lv_voucher);
		emptyView = (LinearLayout) rootView.findViewById(R.id.empty_history);
		initListView();
		return rootView;
	}
}
