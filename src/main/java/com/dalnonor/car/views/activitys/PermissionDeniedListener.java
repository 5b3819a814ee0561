package com.dalnonor.car.views.activitys;

import com.yanzhenjie.permission.a_2;

import java.util.List;

class PermissionDeniedListener implements a_2 {

    final PermissionActivity activity;

    PermissionDeniedListener(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(List<String> deniedPermissions) {
        // Any denial closes the permission screen without asking again.
        activity.finish();
    }
}
