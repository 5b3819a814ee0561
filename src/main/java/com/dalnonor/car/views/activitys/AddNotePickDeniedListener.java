/*
 * Shows a fixed toast when photo-picking permission is refused. It does nothing else: no settings
 * dialog and no retry.
 */
package com.dalnonor.car.views.activitys;

import com.dalnonor.car.carbase.util.UiUtil;
import com.yanzhenjie.permission.Action;

import java.util.List;

class AddNotePickDeniedListener implements Action {
    final AddNoteActivity activity;

    AddNotePickDeniedListener(AddNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(List list) {
        UiUtil.showToast("照片选择权限被拒绝", activity);
    }
}
