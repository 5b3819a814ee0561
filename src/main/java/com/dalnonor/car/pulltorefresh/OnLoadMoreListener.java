/*
 * Receives pull-down and pull-up separately, unlike the single-callback refresh listener.
 */
package com.dalnonor.car.pulltorefresh;

public interface OnLoadMoreListener {
    void onPullDown(PullToRefreshBase refreshView);

    void onPullUp(PullToRefreshBase refreshView);
}
