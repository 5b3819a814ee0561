/*
 * Runs when the camera permission is refused. If AndPermission reports any of the permissions as
 * always denied, photoPicker shows its denied dialog. A refusal toast is shown in both cases.
 */
package com.dalnonor.car.userinfo;

import com.dalnonor.car.carbase.util.UiUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

class CameraPermissionDeniedListener implements Action {
    final UserEditInfoActivity activity;

    CameraPermissionDeniedListener(UserEditInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(List permissions) {
        if (AndPermission.hasAlwaysDeniedPermission(activity, permissions)) {
            activity.photoPicker.showDeniedDialog(permissions);
        }
        UiUtil.showToast("拍照权限被拒绝", activity);
    }
}
