package com.dalnonor.car.views.activitys;

import android.content.Intent;
import android.view.View;

/**
 * Attached to the footer row built by UserSettingsListAdapter. It opens the new-car screen.
 */
class UserSettingsListFooterListener implements View.OnClickListener {
    final UserSettingsListAdapter adapter;
    UserSettingsListFooterListener(UserSettingsListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.startActivity(new Intent(adapter.activity, AddNewCarActivity.class));
    }
}
