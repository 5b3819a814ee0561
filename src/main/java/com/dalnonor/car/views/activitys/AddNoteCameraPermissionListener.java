package com.dalnonor.car.views.activitys;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import com.dalnonor.car.carbase.util.UiUtil;

import java.util.List;

class AddNoteCameraPermissionListener implements Action {
    final AddNoteActivity activity;

    AddNoteCameraPermissionListener(AddNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(List list) {
        // The settings dialog opens only when hasAlwaysDeniedPermission returns true. The denial toast shows either
        // way.
        if (AndPermission.hasAlwaysDeniedPermission(activity, list)) {
            activity.picMenuHelper.showDeniedDialog(list);
        }
        UiUtil.showToast("拍照权限被拒绝", activity);
    }
}
