/*
 * Once camera permission is granted, opens the QR capture screen for a result under request code
 * 1.
 */
package com.dalnonor.car.views.activitys;

import android.content.Intent;

import com.dalnonor.car.zxing.MipcaActivityCapture;
import com.yanzhenjie.permission.Action;

import java.util.List;

class ExchangeScanPermissionListener implements Action {
    final ActivityExchangeActivity activity;

    ExchangeScanPermissionListener(ActivityExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(List list) {
        Intent openCameraIntent = new Intent();
        openCameraIntent.setClass(activity, MipcaActivityCapture.class);
        // With CLEAR_TOP, an existing capture screen in the task is brought forward and the
        // activities above it are dropped, rather than a second copy being stacked.
        openCameraIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivityForResult(openCameraIntent, 1);
    }
}
