/*
 * Forwards a click on a TimeButton to that button's mOnclickListener, and does nothing while that
 * field is null.
 */
package com.dalnonor.car.custom.view;

import android.view.View;

class TimeButtonClickDispatcher implements View.OnClickListener {
	final TimeButton button;

	TimeButtonClickDispatcher(TimeButton button) {
		this.button = button;
	}

	@Override
	public void onClick(View v) {
		if (button.mOnclickListener != null) {
			button.mOnclickListener.onClick(v);
		}
	}

}
