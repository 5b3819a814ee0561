package com.dalnonor.car.views.activitys;

import com.dalnonor.car.carbase.util.UiUtil;
import com.yanzhenjie.permission.a_2;

import java.util.List;

/**
 * Only shows a toast. The list passed in is not read.
 */
class AddNotePickDeniedListener implements a_2 {
    final AddNoteActivity activity;

    AddNotePickDeniedListener(AddNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(List list) {
        UiUtil.showToast("照片选择权限被拒绝", activity);
    }
}
