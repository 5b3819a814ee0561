package com.dalnonor.car.views.activitys;

import com.yanzhenjie.permission.a_2;
import com.yanzhenjie.permission.b_2;

import com.dalnonor.car.carbase.util.UiUtil;

import java.util.List;

class AddNoteCameraPermissionListener implements a_2 {
    final AddNoteActivity activity;

    AddNoteCameraPermissionListener(AddNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(List list) {
        // The settings dialog opens only when b_2.a returns true. The denial toast shows either
        // way.
        if (b_2.a(activity, list)) {
            activity.picMenuHelper.showDeniedDialog(list);
        }
        UiUtil.showToast("拍照权限被拒绝", activity);
    }
}
