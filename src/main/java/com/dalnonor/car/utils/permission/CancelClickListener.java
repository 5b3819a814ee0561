package com.dalnonor.car.utils.permission;

import android.content.DialogInterface;

import com.yanzhenjie.permission.o;

/**
 * Cancel button of the settings dialog. Its only action is one call on the shared executor.
 */
class CancelClickListener implements DialogInterface.OnClickListener {

    final PermissionSettingDialog owner;
    final o executor;

    CancelClickListener(PermissionSettingDialog owner, o executor) {
        this.owner = owner;
        this.executor = executor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        executor.a();
    }
}
