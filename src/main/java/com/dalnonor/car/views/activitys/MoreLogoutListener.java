/*
 * Dialog button handler that logs the user out through the "more" screen, whatever button index is
 * passed.
 */
package com.dalnonor.car.views.activitys;

import android.content.DialogInterface;

class MoreLogoutListener implements DialogInterface.OnClickListener {

    final MoreActivity activity;

    MoreLogoutListener(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.logout();
    }
}
