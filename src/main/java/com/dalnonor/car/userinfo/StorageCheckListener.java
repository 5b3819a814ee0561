/*
 * Runs after camera permission is granted. It opens the camera only when AppFiles returns an app
 * directory path. Otherwise it shows a toast saying the SD card is absent or short of space.
 */
package com.dalnonor.car.userinfo;

import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.utils.AppFiles;

import java.util.List;

class StorageCheckListener implements com.yanzhenjie.permission.Action {
    final UserEditInfoActivity activity;

    StorageCheckListener(UserEditInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(List permissions) {
        if (AppFiles.getAppDirPath(activity) != null) {
            activity.openCamera();
        } else {
            UiUtil.showToast("SDCARD卡不存在或空间不足", activity);
        }
    }
}
