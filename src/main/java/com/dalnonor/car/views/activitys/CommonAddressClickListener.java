/*
 * Closes the common-address screen when its back button is clicked; clicks on other views change
 * nothing.
 */
package com.dalnonor.car.views.activitys;

import android.view.View;

class CommonAddressClickListener implements View.OnClickListener {

    final CommonAddressActivity activity;

    CommonAddressClickListener(CommonAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v == activity.backButton) {
            activity.finish();
        } else if (v == activity.titleText) {
        }
    }
}
