/*
 * Closes the picture viewer, but only when the clicked view is the activity's back button.
 */
package com.dalnonor.car.views.activitys;

import android.view.View;

class TransactionPicCloseListener implements View.OnClickListener {
    final TransactionPicActivity activity;

    TransactionPicCloseListener(TransactionPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v == activity.backButton) {
            activity.finish();
        }
    }
}
