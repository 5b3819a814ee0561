package com.dalnonor.car.views.activitys;

import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.utils.AppFiles;
import com.yanzhenjie.permission.a_2;

import java.util.List;

class AddNoteSdcardPermissionListener implements a_2 {
    final AddNoteActivity activity;

    AddNoteSdcardPermissionListener(AddNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(List list) {
        // A null app directory means nowhere to store the photo. The camera is not launched then.
        if (AppFiles.getAppDirPath(activity) == null) {
            UiUtil.showToast("SDCARD卡不存在或空间不足", activity);
        } else {
            activity.launchCamera();
        }
    }
}
