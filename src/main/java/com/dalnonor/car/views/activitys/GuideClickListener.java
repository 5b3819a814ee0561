/*
 * Handles the guide's skip button: it records that the first launch is done, opens the main screen
 * and finishes the guide 500 ms later through a posted task.
 */
package com.dalnonor.car.views.activitys;

import android.content.Intent;
import android.view.View;

import com.dalnonor.car.data.SessionManager;

class GuideClickListener implements View.OnClickListener {

    final GuideActivity activity;

    GuideClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v == activity.skipButton) {
            SessionManager.getInstance().getSystemPrefs().markNotFirstIn();
            Intent intent = new Intent(activity, NewMainActivity.class);
            activity.startActivity(intent);
            activity.navigator.postDelayed(new GuideFinishRunnable(this), 500);
        }
    }
}
