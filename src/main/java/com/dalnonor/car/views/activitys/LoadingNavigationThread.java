/*
 * Sends the app on from the loading screen, to the guide on first launch or else to the main
 * screen, then finishes so back does not return to it.
 */
package com.dalnonor.car.views.activitys;

import android.content.Intent;

import com.dalnonor.car.data.SessionManager;

/**
 * When posted to a Handler, run executes on that Handler's looper thread; no new thread is
 * started.
 */
class LoadingNavigationThread extends Thread {

    final LoadingActivity activity;

    LoadingNavigationThread(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent;
        if (SessionManager.getInstance().getSystemPrefs().isFirstIn()) {
            intent = new Intent(activity, GuideActivity.class);
        } else {
            intent = new Intent(activity, NewMainActivity.class);
        }
        activity.startActivity(intent);
        activity.finish();
    }
}
