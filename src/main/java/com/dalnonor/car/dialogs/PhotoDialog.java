package com.dalnonor.car.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dalnonor.car.R;
import com.dalnonor.car.carbase.util.ScreenUtils;
import com.dalnonor.car.listener.PhotoSourceListener;

/**
 * Bottom dialog to take the avatar from the camera or the album.
 */
public class PhotoDialog implements View.OnClickListener {
    private Activity activity;
    private Dialog dialog;
    private PhotoSourceListener listener;

    public PhotoDialog(Activity activity) {
        this.activity = activity;
    }

    public void setListener(PhotoSourceListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog = new Dialog(activity, R.style.dialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.take_photo_dialog_view, null);
        view.findViewById(R.id.take_photo_camera).setOnClickListener(this);
        view.findViewById(R.id.take_photo_gallery).setOnClickListener(this);
        view.findViewById(R.id.take_photo_cancel).setOnClickListener(this);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth(activity);
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (listener == null) {
            return;
        }
        if (v.getId() == R.id.take_photo_camera) {
            listener.onCameraSelected();
        } else if (v.getId() == R.id.take_photo_gallery) {
            listener.onAlbumSelected();
        } else {
            listener.onPhotoDialogCancel();
        }
    }
}
