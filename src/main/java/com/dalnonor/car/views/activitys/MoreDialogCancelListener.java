/*
 * Dialog button handler for the "more" screen that takes no action when clicked, whichever button
 * index arrives.
 */
package com.dalnonor.car.views.activitys;

import android.content.DialogInterface;

class MoreDialogCancelListener implements DialogInterface.OnClickListener {

    final MoreActivity activity;

    MoreDialogCancelListener(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //cancel
    }
}
