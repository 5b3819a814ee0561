package com.dalnonor.car.utils.permission;

import android.content.DialogInterface;

import com.dalnonor.car.application.CarApplication;
import com.yanzhenjie.permission.n;

/**
 * Exit button of the rationale dialog. It calls the executor first and then ends the whole
 * application.
 */
class ExitClickListener implements DialogInterface.OnClickListener {

    final PermissionRationale owner;
    final n executor;

    ExitClickListener(PermissionRationale owner,n executor) {
        this.owner = owner;
        this.executor = executor;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        executor.c();
        //结束应用程序
        CarApplication.getInstance().finishProgram();
    }
}
