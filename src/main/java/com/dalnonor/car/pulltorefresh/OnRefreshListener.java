/*
 * One callback for both pull directions; the caller is not told which.
 */
package com.dalnonor.car.pulltorefresh;

import android.view.View;

public interface OnRefreshListener<V extends View> {
    void onRefresh(PullToRefreshBase<V> refreshView);
}
