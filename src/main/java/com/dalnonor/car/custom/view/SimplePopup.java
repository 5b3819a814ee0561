/*
 * Full-screen, dimmed PopupWindow built from the popup_simple layout, with an optional title, a
 * message and confirm and cancel buttons. The constructor stores the texts and the listener,
 * inflates the layout and makes a tap on its root dismiss the popup without notice. initViews then
 * styles the window and fills the views. The confirm and cancel handlers call the package-visible
 * listener before they dismiss the popup.
 */
package com.dalnonor.car.custom.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalnonor.car.R;

public class SimplePopup extends PopupWindow {
	
	private Button confirmButton, cancelButton;
	private TextView messageView, titleView;
	private Activity activity;
	private String message, title, confirmText, cancelText;
	/**
	 * Package-visible so the button handlers can call it; they use it without a null check.
	 */
	SimplePopupListener listener;
	private View contentView;
	
	public SimplePopup(Activity context, SimplePopupListener listener, String title, String message, String confirm, String cancel){
		this.activity = context;
		this.listener = listener;
		this.message = message;
		this.title = title;
		this.confirmText = confirm;
		this.cancelText = cancel;
		contentView = LayoutInflater.from(context).inflate(R.layout.popup_simple, null);
		contentView.setOnClickListener(new SimplePopupDismissListener(this));
		setContentView(contentView);
		initViews();
	}
	
	private void initViews() {
		setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.popup_background_dim)));
		setOutsideTouchable(true);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
		setFocusable(true);
		confirmButton = (Button)contentView.findViewById(R.id.confirm_selected);
		cancelButton = (Button)contentView.findViewById(R.id.cancel_selected);
		messageView = (TextView)contentView.findViewById(R.id.message);
		titleView = (TextView)contentView.findViewById(R.id.title);
		// A null or empty title hides the title view with GONE, so it takes no space; a null
		// message or button text keeps the layout's own text.
		if (title != null && title.length() != 0) {
			titleView.setVisibility(TextView.VISIBLE);
			titleView.setText(title);
		} else {
			titleView.setVisibility(TextView.GONE);
		}
		if (message != null) {
			messageView.setText(message);
		}
		if (confirmText != null) {
			confirmButton.setText(confirmText);
		}
		
		if (cancelText != null) {
			cancelButton.setText(cancelText);
		}
		
		confirmButton.setOnClickListener(new SimplePopupConfirmListener(this));
		cancelButton.setOnClickListener(new SimplePopupCancelListener(this));
	}
}
