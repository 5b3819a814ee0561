/*
 * Positive button of the permission-settings dialog: a click opens the app's settings page through
 * the settings service.
 */
package com.dalnonor.car.utils.permission;

import android.content.DialogInterface;

import com.yanzhenjie.permission.SettingService;

class SettingClickListener implements DialogInterface.OnClickListener {

    final PermissionSettingDialog owner;
    final SettingService executor;

    SettingClickListener(PermissionSettingDialog owner, SettingService executor) {
        this.owner = owner;
        this.executor = executor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 打开设置页面，请求码为 22
        executor.execute(22);
    }
}
