/*
 * A Button that counts down 60 seconds after setStart, staying disabled and showing the remaining
 * seconds. A click listener set from outside is stored in mOnclickListener and reached through the
 * TimeButtonClickDispatcher that initTimer installs. setStart creates one Timer that runs
 * TimeButtonTimerTask every second, starting after one second. recycle cancels and clears the
 * timer and task, so the next setStart starts again from 60.
 */
package com.dalnonor.car.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import java.util.Timer;
import java.util.TimerTask;

public class TimeButton extends Button {
	View.OnClickListener mOnclickListener;
	private Timer timer;
	private TimerTask timerTask;
	long currentTime;
	private long timeInterval = 60;
	private String unableText = "秒";
	private String enableText = "获取验证码";

	/**
	 * This mirrors the last value passed to setEnabled. setEnableText re-enables the button only
	 * when it is true, so a button disabled from outside stays disabled after the countdown.
	 */
	private boolean superEnable = false;

	public TimeButton(Context context) {
		super(context);
		initTimer();
	}

	public TimeButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		initTimer();
	}

	public TimeButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initTimer();
	}

	private void initTimer() {
		currentTime = timeInterval;
		setEnableText();
		super.setOnClickListener(new TimeButtonClickDispatcher(this));
	}

	final void setEnableText() {
		if (superEnable) {
			super.setEnabled(true);
		}
		setText(enableText);
	}

	final void setUnableText() {
		super.setEnabled(false);
		setText("重新获取（" + currentTime + "s)");
	}

	public void recycle() {
		if (timerTask != null) {
			timerTask.cancel();
		}
		if (timer != null) {
			timer.cancel();
		}
		timerTask = null;
		timer = null;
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

	public void setStart() {
		Log.e("倒计时", "倒计时");
		setUnableText();

		if (timer == null) {
			currentTime = timeInterval;
			timer = new Timer();

			timerTask = new TimeButtonTimerTask(this);
			timer.scheduleAtFixedRate(timerTask, 1000, 1000);
		}
	}
}
