/*
 * Drives paging for the transaction record list. Pulling down restarts at page 1; pulling up asks
 * for the next page.
 */
package com.dalnonor.car.views.activitys;

import com.dalnonor.car.pulltorefresh.OnLoadMoreListener;
import com.dalnonor.car.pulltorefresh.PullToRefreshBase;

class TransactionRecordRefreshListener implements OnLoadMoreListener {
    final TransactionRecordActivity activity;

    TransactionRecordRefreshListener(TransactionRecordActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onPullDown(PullToRefreshBase refreshView) {
        activity.pageNo = 1;
        activity.loadingMore = true;
        activity.loadPage(activity.pageNo);
    }

    @Override
    public void onPullUp(PullToRefreshBase refreshView) {
        // The page number advances before loading, so pulling up from page 1 loads page 2. Both
        // directions set loadingMore.
        activity.pageNo++;
        activity.loadingMore = true;
        activity.loadPage(activity.pageNo);
    }
}
