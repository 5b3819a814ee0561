/*
 * Even when permissions are denied, navigation continues: the loading screen's next-screen choice
 * runs 100 ms later on the thread that created the Handler.
 */
package com.dalnonor.car.views.activitys;

import android.os.Handler;

import com.yanzhenjie.permission.Action;

import java.util.List;

class LoadingPermissionDeniedListener implements Action {

    final LoadingActivity activity;

    LoadingPermissionDeniedListener(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(List<String> deniedPermissions) {
        new Handler().postDelayed(new LoadingNavigationThread(activity), 100);
    }
}
