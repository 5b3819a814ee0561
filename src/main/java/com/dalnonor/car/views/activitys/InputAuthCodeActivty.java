/*
 * Collects a four-character SMS verification code for the phone number passed in by the caller and
 * logs in with it. The caller supplies mainPhone and recommendPhone as intent extras. The
 * countdown button starts when the screen opens and its callbacks keep it disabled until the
 * countdown ends; a later tap restarts it and requests a new code. When the code view reports
 * completion, a login request is sent with both numbers, and this activity listens to every
 * request it sends. A user-info result loads booking data, removes the login screen and closes
 * this one.
 */
package com.dalnonor.car.views.activitys;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.application.CarApplication;
import com.dalnonor.car.booking.BookingManager;
import com.dalnonor.car.callbacks.LoadingListener;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.custom.view.TimeButtonSe;
import com.dalnonor.car.httpaction.GetSmsCodeHttpAction;
import com.dalnonor.car.httpaction.GetUserInfoHttpAction;
import com.dalnonor.car.httpaction.LoginHttpAction;
import com.dalnonor.car.utils.inputbox.VerificationCodeListener;
import com.dalnonor.car.utils.inputbox.VerificationCodeView;

/**
 * 输入验证码
 */
public class InputAuthCodeActivty extends BaseActivity implements View.OnClickListener, ActionListener, LoadingListener, VerificationCodeListener {
	
	private VerificationCodeView codeView;
	private TimeButtonSe timeButton;
	private ImageView backButton;
	private TextView phoneText;
	private String mainPhone, recommendPhone;


	/**
	 * Shows the loading indicator; onResult or onError hides it when the response arrives.
	 */
	private void loginWithCode(String code) {
		showLoading();
		LoginHttpAction login = new LoginHttpAction(mainPhone, code, recommendPhone);
		login.setListener(this);
		HttpManager.getInstance().send(login);
	
		
	}

	private void initViews() {
		// Missing extras leave these null, and the concatenation below then shows the text null.
		mainPhone = getIntent().getStringExtra("mainPhone");
		recommendPhone = getIntent().getStringExtra("recommendPhone");
		phoneText = (TextView) findViewById(R.id.in_a_c_phone);
		backButton  = (ImageView) findViewById(R.id.go_back);
		codeView = (VerificationCodeView) findViewById(R.id.input_order_code);
		timeButton = (TimeButtonSe) findViewById(R.id.in_a_c_re_btn);
		backButton.setOnClickListener(this);
		codeView.setInputCompleteListener(this);
		phoneText.setText(""  + mainPhone);
		timeButton.setTimeButtonLisenter(this);
		timeButton.setOnClickListener(this);
		// Starts the resend countdown at once, because LoginActivity sends the first code request
		// when it launches this screen.
		timeButton.setStart();
		// The shared title bar's city selector is hidden on this screen.
		TextView loginPhoneTV = (TextView) this.findViewById(R.id.select_city);
		loginPhoneTV.setVisibility(View.GONE);
	}

	private void requestSmsCode() {
		showLoading();
		GetSmsCodeHttpAction action = new GetSmsCodeHttpAction(mainPhone);
		action.setListener(this);
		HttpManager.getInstance().send(action);
	}

	@Override
	public void onResult(Object returnData, AbsHttpAction httpAction) {
		hideLoading();
		// Only the SMS-code and user-info responses get extra handling; any other result just
		// hides the loading indicator.
		if (httpAction instanceof GetSmsCodeHttpAction) {
			UiUtil.showToast("发送成功",this);
		} else if (httpAction instanceof GetUserInfoHttpAction) {
			// After user info arrives, booking data and user status are loaded, the registered
			// login activities are removed and this screen finishes, so back does not lead to
			// login.
			final BookingManager manager = BookingManager.getInstance();
			manager.loadBlockInfo();
			manager.loadUserStatus();
			CarApplication.getInstance().removeLoginActivity();
			InputAuthCodeActivty.this.finish();
		} 
	}

	@Override
	public void onError(Object returnData, Throwable t) {
		hideLoading();
	}

	@Override
	public void onCountdownFinished() {
		// Re-enables resending in the main color once the countdown ends.
		timeButton.setTextColor(ContextCompat.getColor(this,R.color.mainColor));
		timeButton.setEnabled(true);
	}

	@Override
	public void onCountdownStarted() {
		// Blocks repeated requests while counting down and greys the text.
		timeButton.setEnabled(false);
		timeButton.setTextColor(ContextCompat.getColor(this,R.color.text_color_normal_tip));
	}

	@Override
	public void onInputCleared() {
		
	}

	@Override
	public void onInputFinished() {
		// Exactly four characters are required; any other length sends nothing.
		if (codeView.getInputContent().length() == 4) {
			loginWithCode(codeView.getInputContent());
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.in_a_c_re_btn:
				// The countdown restarts before the request goes out, so the button is already
				// disabled while the code is being sent.
				timeButton.setStart();
				requestSmsCode();
				break;
			case R.id.go_back:
				finish();
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_input_auth_code);
		initViews();
	}

	@Override
	protected  void onDestroy() {
		super.onDestroy();
		timeButton.recycle();
	}
}
