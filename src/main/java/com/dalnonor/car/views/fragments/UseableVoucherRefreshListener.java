/*
 * Pull handler for the usable voucher list. It updates the fragment's pageIndex and isLoadMore,
 * then hands the request to voucherLoader with type code 0, where the unusable list uses 1.
 * Pull-down resets to page 1, and pull-up passes the incremented page, for example 3 after 2.
 */
package com.dalnonor.car.views.fragments;

import com.dalnonor.car.pulltorefresh.PullToRefreshBase;
import com.dalnonor.car.pulltorefresh.OnLoadMoreListener;

class UseableVoucherRefreshListener implements OnLoadMoreListener {
    final UseableVoucherFragment useableFragment;

    UseableVoucherRefreshListener(UseableVoucherFragment useableFragment) {
        this.useableFragment = useableFragment;
    }

    @Override
    public void onPullDown(PullToRefreshBase refreshView) {
        useableFragment.pageIndex = 1;
        useableFragment.isLoadMore = true;
        useableFragment.voucherLoader.onScrollChanged(0, useableFragment.pageIndex, useableFragment.isLoadMore);
    }

    @Override
    public void onPullUp(PullToRefreshBase refreshView) {
        useableFragment.pageIndex++;
        useableFragment.isLoadMore = true;
        useableFragment.voucherLoader.onScrollChanged(0, useableFragment.pageIndex, useableFragment.isLoadMore);
    }
}
