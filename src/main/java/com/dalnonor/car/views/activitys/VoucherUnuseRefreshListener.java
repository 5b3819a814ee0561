/*
 * Drives paging for the unused voucher list. Pulling down restarts at page 1; pulling up loads the
 * next page.
 */
package com.dalnonor.car.views.activitys;

import com.dalnonor.car.pulltorefresh.OnLoadMoreListener;
import com.dalnonor.car.pulltorefresh.PullToRefreshBase;

class VoucherUnuseRefreshListener implements OnLoadMoreListener {
    final VoucherUnuseActivty activity;

    VoucherUnuseRefreshListener(VoucherUnuseActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDown(PullToRefreshBase refreshView) {
        activity.page = 1;
        activity.isRefresh = true;
        activity.loadVouchers(activity.page);
    }

    @Override
    public void onPullUp(PullToRefreshBase refreshView) {
        // The page advances before loading, so pulling up from page 1 asks for page 2. Both
        // directions set isRefresh to true.
        activity.page++;
        activity.isRefresh = true;
        activity.loadVouchers(activity.page);
    }
}
