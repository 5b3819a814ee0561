package com.dalnonor.car.views.activitys;

import android.view.View;

class CarModelBackListener implements View.OnClickListener {
    final CarModelActivity activity;

    CarModelBackListener(CarModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Set on the back button and the search's cancel button; both leave the screen.
        activity.finish();
    }
}
