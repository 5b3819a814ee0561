package com.dalnonor.car.views.fragments;

import com.dalnonor.car.pulltorefresh.PullToRefreshBase;
import com.dalnonor.car.pulltorefresh.OnLoadMoreListener;

/**
 * Paging for the shop map list. Unlike the history listeners, it sets no load-more flag.
 */
class MainShopRefreshListener implements OnLoadMoreListener {
    final MainShopFragment shopFragment;

    MainShopRefreshListener(MainShopFragment shopFragment) {
        this.shopFragment = shopFragment;
    }

    @Override
    public void onPullDown(PullToRefreshBase view) {
        shopFragment.page = 1;
        shopFragment.loadPage(shopFragment.page);
    }
    @Override
    public void onPullUp(PullToRefreshBase view) {
        // The page is incremented before loading, for example from 2 to 3, and onError rolls it
        // back if the request fails.
        shopFragment.page++;
        shopFragment.loadPage(shopFragment.page);
    }
}
