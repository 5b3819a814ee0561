package com.dalnonor.car.dialogs;

import android.app.Activity;
import android.app.Dialog;

import com.dalnonor.car.R;
import com.dalnonor.car.carbase.util.UiUtil;

/**
 * The "loading" dialog of the other version's screens.
 */
public class LoadingDialog {
    private Dialog dialog;

    public LoadingDialog(Activity activity) {
        dialog = UiUtil.createDialogFromRes(activity, R.string.loading);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
