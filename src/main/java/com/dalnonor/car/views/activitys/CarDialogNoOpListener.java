/*
 * Dialog click listener that ignores every click. It keeps the ChooseCarActivity it was made for
 * but never acts on it.
 */
package com.dalnonor.car.views.activitys;

import android.content.DialogInterface;

/**
 * 屏蔽点击事件
 */

class CarDialogNoOpListener implements DialogInterface.OnClickListener {
    final ChooseCarActivity activity;

    CarDialogNoOpListener(ChooseCarActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
