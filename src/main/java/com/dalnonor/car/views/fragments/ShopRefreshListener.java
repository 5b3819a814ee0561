package com.dalnonor.car.views.fragments;

import com.dalnonor.car.pulltorefresh.PullToRefreshBase;
import com.dalnonor.car.pulltorefresh.OnLoadMoreListener;

/**
 * Paging for ShopHistoryFragment through loadHistoryPage.
 */
class ShopRefreshListener implements OnLoadMoreListener {
    final ShopHistoryFragment shopFragment;

    ShopRefreshListener(ShopHistoryFragment shopFragment) {
        this.shopFragment = shopFragment;
    }

    @Override
    public void onPullDown(PullToRefreshBase refreshView) {
        shopFragment.pageIndex = 1;
        // Both directions set the flag, so results take the load-more branch.
        shopFragment.isLoadMore = true;
        shopFragment.loadHistoryPage(shopFragment.pageIndex);
    }

    @Override
    public void onPullUp(PullToRefreshBase refreshView) {
        // For example, from page 2 to 3. Nothing lowers it on an empty page; onError does on a failed one.
        shopFragment.pageIndex++;
        shopFragment.isLoadMore = true;
        shopFragment.loadHistoryPage(shopFragment.pageIndex);
    }
}
