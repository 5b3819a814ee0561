/*
 * On each connectivity broadcast, scans every network the system reports and tells the main
 * screen's presenter whether any of them is connected.
 */
package com.dalnonor.car.views.activitys;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

class NewMainNetworkReceiver extends BroadcastReceiver {

    final NewMainActivity activity;

    NewMainNetworkReceiver(NewMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] infos = connectivityManager.getAllNetworkInfo();
        // Starts false, so an empty network array reports no connection; the loop stops at the
        // first CONNECTED entry, so one connected network among several is enough.
        boolean connected = false;
        for (NetworkInfo info : infos) {
            if (info.getState() == NetworkInfo.State.CONNECTED) {
                connected = true;
                break;
            }
        }
        activity.presenter.setNetworkConnected(connected);
    }
}
