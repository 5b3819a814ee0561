/*
 * Drives paging for the voucher list with the activity's current status filter. Pulling down
 * restarts at page 1; pulling up loads the next page.
 */
package com.dalnonor.car.views.activitys;

import com.dalnonor.car.pulltorefresh.OnLoadMoreListener;
import com.dalnonor.car.pulltorefresh.PullToRefreshBase;

class VoucherRefreshListener implements OnLoadMoreListener {
    final VoucherActivity activity;

    VoucherRefreshListener(VoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDown(PullToRefreshBase refreshView) {
        // A pull-down sets hasMore to true and a pull-up sets it to false, before the load is
        // started.
        activity.hasMore = true;
        activity.page = 1;
        activity.loadVouchers(activity.status,activity.page);
    }

    @Override
    public void onPullUp(PullToRefreshBase refreshView) {
        activity.hasMore = false;
        // The page advances before loading, so pulling up from page 1 asks for page 2.
        activity.page++;
        activity.loadVouchers(activity.status,activity.page);
    }
}
