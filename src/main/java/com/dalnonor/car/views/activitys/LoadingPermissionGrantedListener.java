package com.dalnonor.car.views.activitys;

import com.dalnonor.car.application.CarApplication;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

class LoadingPermissionGrantedListener implements Action {

    final LoadingActivity activity;

    LoadingPermissionGrantedListener(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(List<String> grantedPermissions) {
        // If hasAlwaysDeniedPermission passes for this list, the permission-denied dialog is shown. Otherwise the
        // program ends through finishProgram.
        if (AndPermission.hasAlwaysDeniedPermission(activity, grantedPermissions)) {
            activity.showPermissionDeniedDialog(grantedPermissions);
        } else {
            CarApplication.getInstance().finishProgram();
        }
    }
}
