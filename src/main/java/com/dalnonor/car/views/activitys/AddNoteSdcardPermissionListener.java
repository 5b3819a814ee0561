/*
 * Runs once the storage permission is granted for AddNoteActivity. It starts the camera only when
 * the app directory path can be resolved; otherwise a toast is shown instead.
 */
package com.dalnonor.car.views.activitys;

import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.utils.AppFiles;
import com.yanzhenjie.permission.Action;

import java.util.List;

class AddNoteSdcardPermissionListener implements Action {
    final AddNoteActivity activity;

    AddNoteSdcardPermissionListener(AddNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(List list) {
        // A null path means there is nowhere to save the photo, so the camera is not launched.
        if (AppFiles.getAppDirPath(activity) == null) {
            UiUtil.showToast("SDCARD卡不存在或空间不足", activity);
        } else {
            activity.launchCamera();
        }
    }
}
