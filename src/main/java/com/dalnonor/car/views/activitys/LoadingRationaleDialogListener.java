package com.dalnonor.car.views.activitys;

import android.content.DialogInterface;

import com.dalnonor.car.application.CarApplication;
import com.yanzhenjie.permission.o;

class LoadingRationaleDialogListener implements DialogInterface.OnClickListener {

    final LoadingActivity activity;
    final o request;

    LoadingRationaleDialogListener(LoadingActivity activity, o request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Calls request.a() and then ends the whole program through finishProgram.
        request.a();
        CarApplication.getInstance().finishProgram();
    }
}
