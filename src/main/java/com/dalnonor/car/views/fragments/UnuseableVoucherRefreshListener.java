/*
 * Pull handler for the unusable voucher list. It keeps the fragment's page state and forwards each
 * request to voucherLoader with type code 1. Pull-down resets to page 1, and pull-up advances the
 * page, for example from 1 to 2, and passes on the raised value. Nothing in this class lowers the
 * page again.
 */
package com.dalnonor.car.views.fragments;

import com.dalnonor.car.pulltorefresh.PullToRefreshBase;
import com.dalnonor.car.pulltorefresh.OnLoadMoreListener;

class UnuseableVoucherRefreshListener implements OnLoadMoreListener {

    final UnuseableVoucherFragment unuseableFragment;

    UnuseableVoucherRefreshListener(UnuseableVoucherFragment unuseableFragment) {
        this.unuseableFragment = unuseableFragment;
    }

    @Override
    public void onPullDown(PullToRefreshBase refreshView) {
        unuseableFragment.pageIndex = 1;
        unuseableFragment.isLoadMore = true;
        unuseableFragment.voucherLoader.onScrollChanged(1, unuseableFragment.pageIndex, unuseableFragment.isLoadMore);
    }

    @Override
    public void onPullUp(PullToRefreshBase refreshView) {
        unuseableFragment.pageIndex++;
        unuseableFragment.isLoadMore = true;
        unuseableFragment.voucherLoader.onScrollChanged(1, unuseableFragment.pageIndex, unuseableFragment.isLoadMore);
    }
}
