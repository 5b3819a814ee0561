/*
 * Handles the upgrade prompt's two buttons. Cancel either leaves the prompt or ends the whole
 * program, depending on whether the upgrade is forced; confirm starts the download only when a
 * network is available.
 */
package com.dalnonor.car.views.activitys;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.dalnonor.car.application.CarApplication;
import com.dalnonor.car.carbase.util.UiUtil;

class UpgradeTipClickListener implements View.OnClickListener {
    final UpgradeTipActivity activity;

    UpgradeTipClickListener(UpgradeTipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v == activity.cancelButton) {
            // A null upgradeInfo is treated as not forced, so only this screen closes.
            if (activity.upgradeInfo != null && activity.upgradeInfo.isForceUpgrade()) {
                CarApplication.getInstance().finishProgram();
            } else {
                activity.finish();
            }
        } else if (v == activity.confirmButton) {
            ConnectivityManager cmgr = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when there is no default network, which shows a
            // toast instead of starting a download that could not run.
            NetworkInfo net = cmgr.getActiveNetworkInfo();
            if (null == net) {
                UiUtil.showToast("无网络连接", activity);
            } else {
                activity.startDownload();
            }
        }
    }
}
