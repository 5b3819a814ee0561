package com.dalnonor.car.views.activitys;

import android.view.View;

/**
 * Attached to the footer row built by UserSettingsListAdapter. The click body is empty.
 */
class UserSettingsListFooterListener implements View.OnClickListener {
    final UserSettingsListAdapter adapter;
    UserSettingsListFooterListener(UserSettingsListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
    }
}
