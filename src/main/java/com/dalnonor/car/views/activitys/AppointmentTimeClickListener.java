/*
 * Click handler for ChooseAppointmentTimeActivity. A click on the activity's backButton finishes
 * the activity, and clicks on any other view are ignored.
 */
package com.dalnonor.car.views.activitys;

import android.view.View;

class AppointmentTimeClickListener implements View.OnClickListener {
    final ChooseAppointmentTimeActivity activity;

    AppointmentTimeClickListener(ChooseAppointmentTimeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v == this.activity.backButton) {
            this.activity.finish();
        }
    }
}
