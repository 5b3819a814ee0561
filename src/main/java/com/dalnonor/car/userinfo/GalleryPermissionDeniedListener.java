/*
 * Runs when the storage permission group is refused. It only shows a toast; unlike the camera
 * path, it never opens photoPicker's dialog.
 */
package com.dalnonor.car.userinfo;

import com.dalnonor.car.carbase.util.UiUtil;

import java.util.List;

class GalleryPermissionDeniedListener implements com.yanzhenjie.permission.Action {
    final UserEditInfoActivity activity;

    GalleryPermissionDeniedListener(UserEditInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(List permissions) {
        UiUtil.showToast("照片选择权限被拒绝", activity);
    }
}
