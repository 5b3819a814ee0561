package com.dalnonor.car.dialogs;

import android.app.Activity;
import android.app.AlertDialog;

import com.dalnonor.car.model.UserInfo;

/**
 * The one-time tip before a home-visit order of a service; showing it counts it on the user, so
 * the order goes ahead on the next tap.
 */
public class VisitTipDialog {

    public void show(Activity activity, String key, int priceType, UserInfo user) {
        user.markTipShown(key + priceType);
        new AlertDialog.Builder(activity)
                .setMessage("上门洗车需要车辆停放在便于清洗的位置，请确认后再下单")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
