package com.dalnonor.car.views.activitys;

import android.content.Intent;
import android.view.View;

/**
 * Attached to the footer row built by UserSettingsAdapter. It opens the address picker, where
 * addresses are saved.
 */
class UserSettingsFooterClickListener implements View.OnClickListener {
    final UserSettingsAdapter adapter;
    UserSettingsFooterClickListener(UserSettingsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.startActivity(new Intent(adapter.activity, ChooseAddressActivity.class));
    }
}
