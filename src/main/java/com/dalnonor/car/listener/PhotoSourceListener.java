package com.dalnonor.car.listener;

/**
 * The choice made in the photo dialog.
 */
public interface PhotoSourceListener {
    void onAlbumSelected();

    void onCameraSelected();

    void onPhotoDialogCancel();
}
