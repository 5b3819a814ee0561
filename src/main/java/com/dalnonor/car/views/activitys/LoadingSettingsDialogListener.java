/*
 * Opens the permission screen from a loading-screen dialog and asks for a result with code 99, so
 * the loading screen can tell this launch apart when the result returns.
 */
package com.dalnonor.car.views.activitys;

import android.content.DialogInterface;
import android.content.Intent;

class LoadingSettingsDialogListener implements DialogInterface.OnClickListener {

    final LoadingActivity activity;

    LoadingSettingsDialogListener(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, PermissionActivity.class);
        activity.startActivityForResult(intent, 99);
    }
}
