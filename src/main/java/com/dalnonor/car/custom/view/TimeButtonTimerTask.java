/*
 * Runs on the Timer's thread and posts a CountdownRunnable to the button, so that work runs on the
 * view's UI thread.
 */
package com.dalnonor.car.custom.view;

import java.util.TimerTask;

class TimeButtonTimerTask extends TimerTask {
	final TimeButton button;

	TimeButtonTimerTask(TimeButton button) {
		super();
		this.button = button;
	}

	@Override
	public void run() {
		button.post(new CountdownRunnable(this));
	}
}
