/*
 * Pull-to-refresh handler that pages ChooseStaffActivity through the activity's shared pageNo
 * field. Pulling down clears the selected staff ids and reloads page 1. Pulling up adds one to
 * pageNo and loads that page, so 2 becomes 3.
 */
package com.dalnonor.car.views.activitys;

import com.dalnonor.car.pulltorefresh.OnLoadMoreListener;
import com.dalnonor.car.pulltorefresh.PullToRefreshBase;

/**
 * 自定义刷新监听器
 */

class StaffRefreshListener implements OnLoadMoreListener {
    final ChooseStaffActivity activity;

    StaffRefreshListener(ChooseStaffActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPullDown(PullToRefreshBase refreshView) {
        if (this.activity.selectedStaffIds != null)
            this.activity.selectedStaffIds.clear();

        this.activity.pageNo = 1;
        this.activity.loadLikeStaffList(this.activity.pageNo);
    }

    @Override
    public void onPullUp(PullToRefreshBase refreshView) {
        this.activity.pageNo = this.activity.pageNo + 1;
        this.activity.loadLikeStaffList(this.activity.pageNo);
    }

}
