package com.dalnonor.car.views.activitys;

import android.view.View;

class CarModelBackListener implements View.OnClickListener {
    final CarModelActivity activity;

    CarModelBackListener(CarModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Finishes the activity only when backButton is the clicked view.
        if (v == activity.backButton) {
            activity.finish();
        }
    }
}
