/*
 * Reloads the user's settings data on a pull-to-refresh. No paging state is kept here.
 */
package com.dalnonor.car.views.activitys;

import com.dalnonor.car.pulltorefresh.OnRefreshListener;
import com.dalnonor.car.pulltorefresh.PullToRefreshBase;

class UserSettingsRefreshListener implements OnRefreshListener {
    final UserSettingsActivity activity;

    UserSettingsRefreshListener(UserSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        activity.loadUserInfo();
    }
}
