/*
 * Shows a toast asking for camera access when the camera permission is refused; nothing else is
 * done.
 */
package com.dalnonor.car.views.activitys;

import com.dalnonor.car.carbase.util.UiUtil;
import com.yanzhenjie.permission.Action;

import java.util.List;

class ExchangeCameraPermissionListener implements Action {
    final ActivityExchangeActivity activity;

    ExchangeCameraPermissionListener(ActivityExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(List list) {
        UiUtil.showToast("请开启相机权限", activity);
    }
}
