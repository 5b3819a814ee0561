/*
 * Handles clicks on the common-car screen: the back button closes it, and the title text opens the
 * screen for adding a new car while this screen stays on the back stack.
 */
package com.dalnonor.car.views.activitys;

import android.content.Intent;
import android.view.View;

class CommonCarClickListener implements View.OnClickListener {

    final CommonCarActivity activity;

    CommonCarClickListener(CommonCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v == activity.backButton) {
            activity.finish();
        } else if (v == activity.titleText) {
            Intent intent = new Intent(activity, AddNewCarActivity.class);
            activity.startActivity(intent);
        }
    }
}
