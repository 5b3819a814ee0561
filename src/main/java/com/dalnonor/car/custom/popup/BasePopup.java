/*
 * Sets up a full-screen, focusable popup that closes on outside touches and animates with
 * PopupAnimation. It also gives subclasses an inflater built from the activity. show() places the
 * popup at the bottom of the anchor's window.
 */
package com.dalnonor.car.custom.popup;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.dalnonor.car.R;

public abstract class BasePopup extends PopupWindow {
	private View anchor;
	protected LayoutInflater inflater;
	
	public BasePopup(Activity activity,View anchor) {
		super();
		this.anchor = anchor;
		inflater = LayoutInflater.from(activity);
		this.setBackgroundDrawable(new BitmapDrawable());
		setOutsideTouchable(true);
		setWidth(LayoutParams.MATCH_PARENT);
		setHeight(LayoutParams.MATCH_PARENT);
		setFocusable(true);
		setAnimationStyle(R.style.PopupAnimation);
	}
	
	public void show(){
		this.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
	}
}
