/*
 * Wraps picking a picture for one screen. Each request method first asks for the storage or camera
 * permission through AndPermission, and only once it is granted starts the gallery or capture
 * activity with the helper's request code. The hosting activity must then pass its
 * onActivityResult arguments to the matching result method. That method ignores other request
 * codes and returns a File or null. The camera path writes into the output file given to the
 * constructor, while the gallery path copies content URIs into the cache directory.
 */
package com.dalnonor.car.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.dalnonor.car.carbase.util.CaptureIntentFactory;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Asks for the permission, then opens the gallery or the camera for a result with the given
 * request code, and turns the result into a file.
 */
public class CameraHelper {
    private final Activity activity;
    private final File cameraFile;
    private final int requestCode;

    /**
     * One shared denial handler that does nothing, so a refusal leaves the screen as it was
     * without starting any activity.
     */
    private static final Action IGNORE_DENIAL = new Action() {
        @Override
        public void onAction(List<String> permissions) {
        }
    };

    /**
     * With no output file, onCameraResult always returns null, so this form suits the gallery
     * path.
     */
    public CameraHelper(Activity activity, int requestCode) {
        this(activity, null, requestCode);
    }

    public CameraHelper(Activity activity, File cameraFile, int requestCode) {
        this.activity = activity;
        this.cameraFile = cameraFile;
        this.requestCode = requestCode;
    }

    public void requestGalleryPermission() {
        AndPermission.with(activity).permission(Permission.Group.STORAGE).onGranted(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                activity.startActivityForResult(CaptureIntentFactory.createIntent(), requestCode);
            }
        }).onDenied(IGNORE_DENIAL).start();
    }

    public void requestCameraPermission() {
        AndPermission.with(activity).permission(Manifest.permission.CAMERA).onGranted(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                // The authority must match a FileProvider the app declares. The camera app writes
                // the shot into cameraFile through this content URI, which is why both the read
                // and the write URI grants are added.
                Uri uri = FileProvider.getUriForFile(activity, "com.dalnonor.car.fileprovider", cameraFile);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                activity.startActivityForResult(intent, requestCode);
            }
        }).onDenied(IGNORE_DENIAL).start();
    }

    /** Returns the picked picture (copied into the cache when it is not a plain file), or null. */
    public File onGalleryResult(int requestCode, int resultCode, Intent data) {
        // A different request code, a cancelled result or a missing URI means there is nothing to
        // use, so the caller gets null.
        if (requestCode != this.requestCode || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return null;
        }
        Uri uri = data.getData();
        // A file: URI already names a readable path, so it is returned in place without copying.
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        // A content URI is copied so the caller always gets a real file. The millisecond stamp
        // keeps the names of successive picks apart.
        File file = new File(activity.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try {
            // Runtime exceptions are caught as well, for example a SecurityException from
            // openInputStream, so any failure during the copy yields null rather than a crash.
            FileUtils.copyInputStreamToFile(activity.getContentResolver().openInputStream(uri), file);
        } catch (IOException | RuntimeException e) {
            Log.e("CameraHelper", e.toString());
            return null;
        }
        return file;
    }

    /** Returns the camera's file when the shot was taken, or null. */
    public File onCameraResult(int requestCode, int resultCode, Intent data) {
        // Checking that the file exists tells a real shot apart from a camera app that reported
        // success without writing anything.
        if (requestCode != this.requestCode || resultCode != Activity.RESULT_OK || cameraFile == null || !cameraFile.exists()) {
            return null;
        }
        return cameraFile;
    }
}
