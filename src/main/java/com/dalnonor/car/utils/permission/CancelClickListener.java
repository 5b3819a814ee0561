/*
 * Negative button of the permission-settings dialog: a click cancels the settings request, so the
 * settings page is not opened.
 */
package com.dalnonor.car.utils.permission;

import android.content.DialogInterface;

import com.yanzhenjie.permission.SettingService;

class CancelClickListener implements DialogInterface.OnClickListener {

    final PermissionSettingDialog owner;
    final SettingService executor;

    CancelClickListener(PermissionSettingDialog owner, SettingService executor) {
        this.owner = owner;
        this.executor = executor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        executor.cancel();
    }
}
