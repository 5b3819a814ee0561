/*
 * Timer callback that runs on the Timer's own thread and hands each tick to the button's thread
 * through post.
 */
package com.dalnonor.car.custom.view;

import java.util.TimerTask;

class CountdownTimerTask extends TimerTask {

    final TimeButtonSe button;

    CountdownTimerTask(TimeButtonSe button) {
        this.button = button;
    }

    public void run() {
        this.button.post(new CountdownTickRunnable(this));
    }
}
