/*
 * A single shared instance whose Handler is bound to the main looper. Posted tasks therefore run
 * on the UI thread after their delay, whichever thread posts them.
 */
package com.dalnonor.car.views.activitys;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread after a delay.
 */
class DelayedExecutor {
    private static final DelayedExecutor instance = new DelayedExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());

    static DelayedExecutor getInstance() {
        return instance;
    }

    void postDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }
}
