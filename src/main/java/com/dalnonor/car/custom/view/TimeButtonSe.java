/*
 * A TextView countdown that runs for 60 seconds from setStart, with a Timer firing every second
 * after an initial one-second delay. A click listener set from outside is kept in mOnclickListener
 * and reached through TimeButtonClickListener. Each new countdown calls the LoadingListener's
 * onCountdownStarted and schedules a CountdownTimerTask that receives this view. recycle cancels
 * and clears the timer and task, so the next setStart begins again from 60.
 */
package com.dalnonor.car.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.dalnonor.car.callbacks.LoadingListener;

import java.util.Timer;
import java.util.TimerTask;

public class TimeButtonSe extends TextView {
	View.OnClickListener mOnclickListener;
	private Timer timer;
	private TimerTask timerTask;
	long currentTime;
	private long timeInterval = 60;
	private String unableText = "秒";
	private String enableText = "获取验证码";

	/**
	 * This is set by setEnabled, and setEnableText turns the view back on only when the last call
	 * passed true.
	 */
	private boolean superEnable = false;

	public TimeButtonSe(Context context) {
		super(context);
		initTimer();
	}

	public TimeButtonSe(Context context, AttributeSet attrs) {
		super(context, attrs);
		initTimer();
	}

	public TimeButtonSe(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initTimer();
	}

	private void initTimer() {
		currentTime = timeInterval;
		setEnableText();
		super.setOnClickListener(new TimeButtonClickListener(this));
	}

	final void setEnableText() {
		if (superEnable) {
			super.setEnabled(true);
		}
		setText(enableText);
	}

	final void setUnableText() {
		super.setEnabled(false);
		setText(currentTime + "秒后重发");
	}

	public void recycle() {
		if (timerTask != null) {
			timerTask.cancel();
			timerTask = null;
		}
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		superEnable = enabled;
	}

	@Override
	public void setOnClickListener(OnClickListener onClickListener) {
		mOnclickListener = onClickListener;
	}

	LoadingListener timeButtonLisenter;

	public void setTimeButtonLisenter(LoadingListener timeButtonLisenter) {
		this.timeButtonLisenter = timeButtonLisenter;
	}

	/**
	 * The countdown listener must be set first, since it is called each time a new timer is created.
	 * Unlike TimeButton, this does not switch the label itself.
	 */
	public void setStart() {
		Log.e("倒计时", "倒计时");

		// A call made while a timer exists does nothing, so repeated taps cannot start a second
		// countdown or restart the count.
		if (timer == null) {
			currentTime = timeInterval;
			timer = new Timer();

			timeButtonLisenter.onCountdownStarted();

			timerTask = new CountdownTimerTask(this);
			timer.scheduleAtFixedRate(timerTask, 1000, 1000);
		}
	}
}
