package com.dalnonor.car.views.activitys;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

class PermissionGrantedListener implements Action {

    final PermissionActivity activity;

    PermissionGrantedListener(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(List<String> grantedPermissions) {
        // If the check passes, the settings screen is opened with code 100. Otherwise the permission screen
        // finishes.
        if (AndPermission.hasAlwaysDeniedPermission(activity, grantedPermissions)) {
            AndPermission.permissionSetting(activity).execute(100);
        } else {
            activity.finish();
        }
    }
}
