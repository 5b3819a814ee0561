/*
 * A feedback form screen. The back and submit views share one FeedbackClickListener, and the
 * activity itself receives the HTTP results. It sends no request of its own; onResult treats any
 * response as success, shows a toast and closes.
 */
package com.dalnonor.car.views.activitys;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.model.UserSession;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity
                            implements ActionListener
{

	ImageView backButton;
	TextView submitButton;
	EditText contentEditText;
	/**
	 * Set from SessionManager in onCreate; null when no user is logged in.
	 */
	UserSession currentUser;
	
	private void initViews(){
		backButton = (ImageView)findViewById(R.id.home_back_button);
		submitButton = (TextView)findViewById(R.id.bottom_right_text);
		TextView homeTitle = (TextView)findViewById(R.id.home_title_text);
		homeTitle.setText(R.string.demands);
		contentEditText = (EditText)findViewById(R.id.content_input_text);
	}
	
	private void bindListeners(){
		FeedbackClickListener listener = new FeedbackClickListener(this);
		backButton.setOnClickListener(listener);
		submitButton.setOnClickListener(listener);
	}
	
	
	private void loadCurrentUser(){
		currentUser = SessionManager.getInstance().getAccount();
	}
	
	
	@Override
	public void onResult(Object response, AbsHttpAction action) {
		// Any action's result counts as success, and the screen closes right after the toast.
		dismissLoadingDialog();
		UiUtil.showToastResId(R.string.operationSuccess,this);
		finish();
	}

	@Override
	public void onError(Object response, Throwable error) {
		// On failure the form stays open with its text intact.
		dismissLoadingDialog();
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_feedback);
        initViews();
        bindListeners();
        loadCurrentUser();
	}

	@Override
	public void onPause() {
		// Only defers to the superclass.
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
