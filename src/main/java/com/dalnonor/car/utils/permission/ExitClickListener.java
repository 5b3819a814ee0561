/*
 * Negative button of the permission rationale dialog: it cancels the pending permission request
 * and then ends the whole application.
 */
package com.dalnonor.car.utils.permission;

import android.content.DialogInterface;

import com.dalnonor.car.application.CarApplication;
import com.yanzhenjie.permission.RequestExecutor;

class ExitClickListener implements DialogInterface.OnClickListener {

    final PermissionRationale owner;
    final RequestExecutor executor;

    ExitClickListener(PermissionRationale owner,RequestExecutor executor) {
        this.owner = owner;
        this.executor = executor;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The request is cancelled first so it is ended before the program finishes.
        executor.cancel();
        //结束应用程序
        CarApplication.getInstance().finishProgram();
    }
}
