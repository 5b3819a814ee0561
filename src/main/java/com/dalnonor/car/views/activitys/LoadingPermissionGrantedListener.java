package com.dalnonor.car.views.activitys;

import com.dalnonor.car.application.CarApplication;
import com.yanzhenjie.permission.a_2;
import com.yanzhenjie.permission.b_2;

import java.util.List;

class LoadingPermissionGrantedListener implements a_2 {

    final LoadingActivity activity;

    LoadingPermissionGrantedListener(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(List<String> grantedPermissions) {
        // If b_2.a passes for this list, the permission-denied dialog is shown. Otherwise the
        // program ends through finishProgram.
        if (b_2.a(activity, grantedPermissions)) {
            activity.showPermissionDeniedDialog(grantedPermissions);
        } else {
            CarApplication.getInstance().finishProgram();
        }
    }
}
