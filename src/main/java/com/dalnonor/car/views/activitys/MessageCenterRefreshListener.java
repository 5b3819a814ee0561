/*
 * Drives paging of the notice list: pulling down reloads from page 1, pulling up asks for the next
 * page, and both mark a load as in progress.
 */
package com.dalnonor.car.views.activitys;

import com.dalnonor.car.pulltorefresh.OnLoadMoreListener;
import com.dalnonor.car.pulltorefresh.PullToRefreshBase;

class MessageCenterRefreshListener implements OnLoadMoreListener {

    final MessageCenterActivity activity;

    MessageCenterRefreshListener(MessageCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDown(PullToRefreshBase refreshView) {
        activity.page = 1;
        activity.loadingMore = true;
        activity.requestNoticeList(activity.page);
    }

    @Override
    public void onPullUp(PullToRefreshBase refreshView) {
        // The page grows by one per pull up, so after pages 1 and 2 the next request is for page
        // 3.
        activity.page++;
        activity.loadingMore = true;
        activity.requestNoticeList(activity.page);
    }
}
