/*
 * Pull-to-refresh handler for the point history list that keeps the fragment's page number and
 * load-more flag in step with each request. Pulling down restarts at page 1, and pulling up asks
 * for the next page. Both directions set isLoadMore before loading.
 */
package com.dalnonor.car.views.fragments;

import com.dalnonor.car.pulltorefresh.PullToRefreshBase;
import com.dalnonor.car.pulltorefresh.OnLoadMoreListener;

class PointRefreshListener implements OnLoadMoreListener {
    final PointHistoryFragment pointFragment;

    PointRefreshListener(PointHistoryFragment pointFragment) {
        this.pointFragment = pointFragment;
    }

    @Override
    public void onPullDown(PullToRefreshBase refreshView) {
        pointFragment.pageIndex = 1;
        pointFragment.isLoadMore = true;
        pointFragment.loadHistory(pointFragment.pageIndex);
    }

    @Override
    public void onPullUp(PullToRefreshBase refreshView) {
        // The increment happens before the request; onError undoes it on failure.
        pointFragment.pageIndex++;
        pointFragment.isLoadMore = true;
        pointFragment.loadHistory(pointFragment.pageIndex);
    }
}
