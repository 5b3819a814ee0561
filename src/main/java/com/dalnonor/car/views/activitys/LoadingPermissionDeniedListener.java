package com.dalnonor.car.views.activitys;

import android.os.Handler;

import com.yanzhenjie.permission.a_2;

import java.util.List;

class LoadingPermissionDeniedListener implements a_2 {

    final LoadingActivity activity;

    LoadingPermissionDeniedListener(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(List<String> deniedPermissions) {
        // Runs the navigation after 100 ms on this Handler's looper. The Thread is never started.
        new Handler().postDelayed(new LoadingNavigationThread(activity), 100);
    }
}
