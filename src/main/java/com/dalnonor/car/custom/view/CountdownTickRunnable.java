/*
 * One countdown tick, posted to the button's thread: it lowers currentTime. At zero or below, it
 * calls onCountdownFinished first, then restores the enabled text and calls recycle.
 */
package com.dalnonor.car.custom.view;

class CountdownTickRunnable implements Runnable {

    final CountdownTimerTask task;

    CountdownTickRunnable(CountdownTimerTask task) {
        this.task = task;
    }

    public void run() {
        this.task.button.currentTime--;
        if (this.task.button.currentTime > 0L) {
            this.task.button.setUnableText();
        } else {
            this.task.button.timeButtonLisenter.onCountdownFinished();
            this.task.button.setEnableText();
            this.task.button.recycle();
        }
    }
}
