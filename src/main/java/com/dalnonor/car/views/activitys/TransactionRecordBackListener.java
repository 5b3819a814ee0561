/*
 * Closes the transaction record screen when its back button is clicked; any other view is ignored.
 */
package com.dalnonor.car.views.activitys;

import android.view.View;

class TransactionRecordBackListener implements View.OnClickListener {
    final TransactionRecordActivity activity;

    TransactionRecordBackListener(TransactionRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (v == activity.backButton) {
            activity.finish();
        }
    }
}
