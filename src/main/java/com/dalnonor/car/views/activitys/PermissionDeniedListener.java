/*
 * Closes the permission screen when the requested permissions are denied; the denied list is not
 * examined.
 */
package com.dalnonor.car.views.activitys;

import com.yanzhenjie.permission.Action;

import java.util.List;

class PermissionDeniedListener implements Action {

    final PermissionActivity activity;

    PermissionDeniedListener(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(List<String> deniedPermissions) {
        activity.finish();
    }
}
