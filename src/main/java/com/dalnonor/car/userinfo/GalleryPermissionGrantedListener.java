/*
 * Runs once storage permission is granted. It starts the CaptureIntentFactory intent with request
 * code 1, which UserEditInfoActivity.onActivityResult handles as the gallery branch.
 */
package com.dalnonor.car.userinfo;

import android.content.Intent;

import com.dalnonor.car.carbase.util.CaptureIntentFactory;

import java.util.List;

class GalleryPermissionGrantedListener implements com.yanzhenjie.permission.Action {
    final UserEditInfoActivity activity;

    GalleryPermissionGrantedListener(UserEditInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(List permissions) {
        Intent intent = CaptureIntentFactory.createIntent();
        activity.startActivityForResult(intent, 1);
    }
}
