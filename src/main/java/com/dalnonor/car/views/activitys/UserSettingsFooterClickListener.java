package com.dalnonor.car.views.activitys;

import android.view.View;

/**
 * Attached to the footer row built by UserSettingsAdapter. The click body is empty.
 */
class UserSettingsFooterClickListener implements View.OnClickListener {
    final UserSettingsAdapter adapter;
    UserSettingsFooterClickListener(UserSettingsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
    }
}
