package com.dalnonor.car.userinfo;

import com.dalnonor.car.carbase.util.UiUtil;
import com.yanzhenjie.permission.b_2;

import java.util.List;

class CameraPermissionDeniedListener implements com.yanzhenjie.permission.a_2 {
    final UserEditInfoActivity activity;

    CameraPermissionDeniedListener(UserEditInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(List permissions) {
        if (b_2.a(activity, permissions)) {
            activity.photoPicker.showDeniedDialog(permissions);
        }
        UiUtil.showToast("拍照权限被拒绝", activity);
    }
}
