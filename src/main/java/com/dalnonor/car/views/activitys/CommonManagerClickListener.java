/*
 * Acts as the hub for saved data: the back button closes the manager screen, the first row opens
 * the common-car list and the second row opens the common-address list. Both list screens start on
 * top of this one, which stays open.
 */
package com.dalnonor.car.views.activitys;

import android.content.Intent;
import android.view.View;

class CommonManagerClickListener implements View.OnClickListener {

    final CommonManagerActivity activity;

    CommonManagerClickListener(CommonManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v == activity.backButton) {
            activity.finish();
        } else if (v == activity.firstItemLayout) {
            Intent intent = new Intent(activity, CommonCarActivity.class);
            activity.startActivity(intent);
        } else if (v == activity.secondItemLayout) {
            Intent intent = new Intent(activity, CommonAddressActivity.class);
            activity.startActivity(intent);
        }
    }
}
