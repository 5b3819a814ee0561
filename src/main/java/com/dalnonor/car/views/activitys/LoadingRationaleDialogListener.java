/*
 * Dialog button handler on the loading screen that gives up on the pending permission-settings
 * request and quits the app, whichever button index it receives.
 */
package com.dalnonor.car.views.activitys;

import android.content.DialogInterface;

import com.dalnonor.car.application.CarApplication;
import com.yanzhenjie.permission.SettingService;

class LoadingRationaleDialogListener implements DialogInterface.OnClickListener {

    final LoadingActivity activity;
    /**
     * The settings request whose cancel() is called on click.
     */
    final SettingService request;

    LoadingRationaleDialogListener(LoadingActivity activity, SettingService request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Calls request.cancel() and then ends the whole program through finishProgram.
        request.cancel();
        CarApplication.getInstance().finishProgram();
    }
}
