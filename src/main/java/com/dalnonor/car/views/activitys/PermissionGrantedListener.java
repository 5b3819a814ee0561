package com.dalnonor.car.views.activitys;

import com.yanzhenjie.permission.a_2;
import com.yanzhenjie.permission.b_2;

import java.util.List;

class PermissionGrantedListener implements a_2 {

    final PermissionActivity activity;

    PermissionGrantedListener(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(List<String> grantedPermissions) {
        // If the check passes, b_2 is called with code 100. Otherwise the permission screen
        // finishes.
        if (b_2.a(activity, grantedPermissions)) {
            b_2.a(activity).a(100);
        } else {
            activity.finish();
        }
    }
}
