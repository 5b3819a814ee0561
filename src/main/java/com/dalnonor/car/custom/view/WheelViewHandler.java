/*
 * Handler that redraws its MyWheelView for every message, whatever the message holds, on the
 * handler's looper thread.
 */
package com.dalnonor.car.custom.view;

import android.os.Handler;
import android.os.Message;

class WheelViewHandler extends Handler {

	final MyWheelView wheelView;

	WheelViewHandler(MyWheelView wheelView) {
		this.wheelView = wheelView;
	}

	public void handleMessage(Message message) {
		this.wheelView.invalidate();
	}
}
