/*
 * Pull handler for the visiting history list that sets the fragment's page number and load-more
 * flag before each request. Pull-down goes back to page 1, and pull-up asks for the next page, for
 * example 2 after 1. Both set isLoadMore, so onResult merges the reply into the list and does not
 * run the first-load branch.
 */
package com.dalnonor.car.views.fragments;

import com.dalnonor.car.pulltorefresh.PullToRefreshBase;
import com.dalnonor.car.pulltorefresh.OnLoadMoreListener;

class VisitingHistoryRefreshListener implements OnLoadMoreListener {
    final VisitingHistoryFragment visitingFragment;

    VisitingHistoryRefreshListener(VisitingHistoryFragment visitingFragment) {
        this.visitingFragment = visitingFragment;
    }

    @Override
    public void onPullDown(PullToRefreshBase refreshView) {
        visitingFragment.pageIndex = 1;
        visitingFragment.isLoadMore = true;
        visitingFragment.loadTransactions(visitingFragment.pageIndex);
    }

    @Override
    public void onPullUp(PullToRefreshBase refreshView) {
        // The increment comes before the request; onError undoes it if the request fails.
        visitingFragment.pageIndex++;
        visitingFragment.isLoadMore = true;
        visitingFragment.loadTransactions(visitingFragment.pageIndex);
    }
}
