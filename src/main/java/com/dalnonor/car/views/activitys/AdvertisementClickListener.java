/*
 * Opens the target of one advert shown by AdvertisementDialogAdapter. Each listener holds a single
 * AdvertModel, and on click it builds that advert's intent through the adapter's activity.
 */
package com.dalnonor.car.views.activitys;

import android.content.Intent;
import android.view.View;

import com.dalnonor.car.R;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.model.AdvertModel;

class AdvertisementClickListener implements View.OnClickListener {
    final AdvertisementDialogAdapter adapter;

    public AdvertisementClickListener(AdvertisementDialogAdapter adapter, AdvertModel adv) {
        advertisement = adv;
        this.adapter = adapter;
    }

    private AdvertModel advertisement;

    @Override
    public void onClick(View v) {
        // A login-only advert always goes through startIfLoggedIn. A null intent
        // is skipped.
        if (advertisement.requiresLogin()) {
            Intent it = advertisement.createIntent(adapter.activity);
            if (null != it) {
                adapter.activity.startIfLoggedIn(it);
            }
        } else {
            try {
                Intent it = advertisement.createIntent(adapter.activity);
                adapter.activity.startActivity(it);
            } catch (Exception ex) {
                UiUtil.showToastResId(R.string.msg_cannot_load_advertisement, adapter.activity);
            }
        }
    }
}
