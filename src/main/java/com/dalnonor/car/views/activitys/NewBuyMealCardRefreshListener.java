/*
 * Reloads the meal-card list each time the user pulls to refresh; the pulled view argument is not
 * needed.
 */
package com.dalnonor.car.views.activitys;

import com.dalnonor.car.pulltorefresh.OnRefreshListener;
import com.dalnonor.car.pulltorefresh.PullToRefreshBase;

class NewBuyMealCardRefreshListener implements OnRefreshListener {

    final NewBuyMealCardActivity activity;

    NewBuyMealCardRefreshListener(NewBuyMealCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        activity.loadMealCards();
    }
}
