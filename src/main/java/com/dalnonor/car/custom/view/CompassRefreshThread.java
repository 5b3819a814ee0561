/*
 * Background loop that asks a CompassView to redraw about every 50 ms until setStopped(true) is
 * called; the volatile flag lets the loop see that request.
 */
package com.dalnonor.car.custom.view;

class CompassRefreshThread extends Thread {

	final CompassView view;

	CompassRefreshThread(CompassView view) {
		this.view = view;
	}

	private volatile boolean stopped = false;

	public void setStopped(boolean stopped) {
		this.stopped = stopped;
	}

	public void run() {
		while (!this.stopped) {
			try {
				Thread.sleep(50L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			this.view.postInvalidate();
		}

	}
}
