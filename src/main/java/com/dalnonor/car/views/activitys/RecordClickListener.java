/*
 * Closes the record screen when its back button is clicked; other views cause no action.
 */
package com.dalnonor.car.views.activitys;

import android.view.View;

class RecordClickListener implements View.OnClickListener {

    final RecordActivity activity;

    RecordClickListener(RecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v == activity.backButton) {
            activity.finish();
        }
    }
}
