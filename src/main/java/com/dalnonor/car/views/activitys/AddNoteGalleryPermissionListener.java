/*
 * Runs once the gallery permission is granted and opens the album picker for AddNoteActivity. The
 * granted list is ignored; the intent comes from CaptureIntentFactory and is started for a result.
 */
package com.dalnonor.car.views.activitys;

import android.content.Intent;

import com.dalnonor.car.carbase.util.CaptureIntentFactory;
import com.yanzhenjie.permission.Action;

import java.util.List;

class AddNoteGalleryPermissionListener implements Action {
    final AddNoteActivity activity;

    AddNoteGalleryPermissionListener(AddNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(List list) {
        Intent openAlbumIntent = CaptureIntentFactory.createIntent();
        // REQUEST_PICK marks this album pick when onActivityResult receives the result.
        activity.startActivityForResult(openAlbumIntent, activity.REQUEST_PICK);
    }
}
