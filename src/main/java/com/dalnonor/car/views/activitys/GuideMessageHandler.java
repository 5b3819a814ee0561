/*
 * Handler tied to the guide screen that passes every message to the base Handler, whose default
 * handling does nothing.
 */
package com.dalnonor.car.views.activitys;

import android.os.Handler;
import android.os.Message;

class GuideMessageHandler extends Handler {

    final GuideActivity activity;

    GuideMessageHandler(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
    }

}
