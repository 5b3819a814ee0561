/*
 * Positive button of the permission rationale dialog: a click resumes the pending permission
 * request through its executor.
 */
package com.dalnonor.car.utils.permission;

import android.content.DialogInterface;

import com.yanzhenjie.permission.RequestExecutor;

class ContinueClickListener implements DialogInterface.OnClickListener {

    final PermissionRationale owner;
    final RequestExecutor executor;

    ContinueClickListener(PermissionRationale owner,RequestExecutor executor) {
        this.owner = owner;
        this.executor = executor;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        executor.execute();
    }
}
