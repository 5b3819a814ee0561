/*
 * Tick run for the owner's button: it lowers currentTime, shows the counting text while above
 * zero, otherwise restores the enabled text and calls recycle.
 */
package com.dalnonor.car.custom.view;

class CountdownRunnable implements Runnable {

    final TimeButtonTimerTask owner;

    CountdownRunnable(TimeButtonTimerTask owner) {
        this.owner = owner;
    }

    public void run() {
     	this.owner.button.currentTime--;
		if (this.owner.button.currentTime > 0L) {
			this.owner.button.setUnableText();
        } else {
			this.owner.button.setEnableText();
			this.owner.button.recycle();
		}
    }
}
