/*
 * Dialog click listener that keeps the ChooseStaffActivity it was built with. Its onClick body is
 * empty, so a click runs no code of its own.
 */
package com.dalnonor.car.views.activitys;

import android.content.DialogInterface;

class ChooseStaffDismissListener implements DialogInterface.OnClickListener {
    final ChooseStaffActivity activity;

    ChooseStaffDismissListener(ChooseStaffActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
