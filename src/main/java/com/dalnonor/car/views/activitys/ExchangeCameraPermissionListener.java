package com.dalnonor.car.views.activitys;

import com.dalnonor.car.carbase.util.UiUtil;
import com.yanzhenjie.permission.a_2;

import java.util.List;

/**
 * Ignores the passed list and always shows the same toast asking to enable the camera.
 */
class ExchangeCameraPermissionListener implements a_2 {
    final ActivityExchangeActivity activity;

    ExchangeCameraPermissionListener(ActivityExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(List list) {
        UiUtil.showToast("请开启相机权限", activity);
    }
}
