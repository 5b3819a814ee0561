package com.dalnonor.car.utils;

import android.os.Handler;
import android.os.Message;

/**
 * Keeps checking MyScorllView's offset after the finger lifts and reports it until it stops
 * changing.
 */
class ScrollHandler extends Handler {
    final MyScorllView view;

    ScrollHandler(MyScorllView view) {
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        int scrollY = view.getScrollY();
        if (scrollY != view.lastScrollY) {
            view.lastScrollY = scrollY;
            sendMessageDelayed(obtainMessage(), 5);
        }
        if (view.onScrollLisenter != null) {
            view.onScrollLisenter.onScroll(scrollY);
        }
    }
}
