/*
 * Full-screen, dimmed PopupWindow that shows a title, a message and confirm and cancel buttons
 * from an inflated layout. Each constructor stores the texts and the listener, then inflates
 * either the default layout or one the caller supplies. It makes a tap on the content root dismiss
 * the popup without notice, then calls initViews to style the window and fill the views. The
 * button handlers read the package-visible listener field and report onConfirm or onCancel before
 * they dismiss the popup.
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

public class ConfirmPopup extends PopupWindow {
	
	private Button confirmButton, cancelButton;
	private TextView messageView, titleView;
	private Activity activity;
	private String message, title, confirmText, cancelText;
	/**
	 * Package-visible so the button handlers can call it; they call it without a null check.
	 */
	ConfirmPopupListener listener;
	private View contentView;
	
	public ConfirmPopup(Activity context, ConfirmPopupListener listener, String title, String message, String confirm, String cancel){
		this.activity = context;
		this.listener = listener;
		this.message = message;
		this.title = title;
		this.confirmText = confirm;
		this.cancelText = cancel;
		contentView = LayoutInflater.from(context).inflate(R.layout.popup_confirm_default, null);
		contentView.setOnClickListener(new ContentDismissListener(this));
		setContentView(contentView);
		initViews();
	}
	
	/**
	 * The contentLayout must hold views with the ids confirm_selected, cancel_selected, message
	 * and title, because initViews looks each one up and uses it directly.
	 */
	public ConfirmPopup(Activity context, ConfirmPopupListener listener, String title, String message, String confirm, String cancel, int contentLayout){
		this.activity = context;
		this.listener = listener;
		this.message = message;
		this.title = title;
		this.confirmText = confirm;
		this.cancelText = cancel;
		contentView = LayoutInflater.from(context).inflate(contentLayout, null);
		contentView.setOnClickListener(new CustomContentDismissListener(this));
		setContentView(contentView);
		initViews();
	}
	
	private void initViews(){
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
		
		confirmButton.setOnClickListener(new ConfirmClickListener(this));
		cancelButton.setOnClickListener(new CancelClickListener(this));
		
	}
}
