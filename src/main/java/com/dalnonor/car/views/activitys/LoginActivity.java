/*
 * Login screen that takes a phone number, an optional referrer number and agreement acceptance,
 * then hands off to the verification-code screen. Text watchers built with this activity are
 * attached to both inputs. phone and recommendPhone are package-visible, and this class never
 * assigns them from the views itself. Tapping login with the agreement checked registers this
 * activity with the application, starts InputAuthCodeActivty with both numbers and sends the
 * SMS-code request; its responses only hide the loading indicator. The go_back control clears and
 * hides the referrer row, and the referrer button reveals it.
 */
package com.dalnonor.car.views.activitys;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.application.CarApplication;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.httpaction.GetSmsCodeHttpAction;

import java.util.ArrayList;
import java.util.List;

/**
 * 登陆
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, ActionListener {

	EditText phoneInput;
	TextView loginButton;
	private ImageView clearButton;
	private CheckBox agreeCheckBox;
	EditText referrerInput;
	private RelativeLayout referrerLayout;
	private TextView referrerButton;

	/**
	 * Numbers handed to the code screen; here phone is only read, and recommendPhone is only reset
	 * to empty when the referrer row is cleared.
	 */
	String phone, recommendPhone;
	boolean requesting = false;
	/**
	 * Raw list holding only this activity; it is passed to the application on login, and
	 * InputAuthCodeActivty later calls removeLoginActivity on the application.
	 */
	private List loginActivities;

	private void initViews() {
		phoneInput = (EditText) findViewById(R.id.a_l_phone);
		TextView phoneTipTV = (TextView) this.findViewById(R.id.select_city);
		TextView serviceAgreementBtn = (TextView) findViewById(R.id.l_a_service_agreement);
		phoneTipTV.setVisibility(View.GONE);
		loginButton = (TextView) findViewById(R.id.a_l_login);
		referrerButton = (TextView) findViewById(R.id.welcome_referrer);
		// On this layout the go_back view acts as the referrer clear control, not as navigation.
		clearButton = (ImageView) findViewById(R.id.go_back);
		referrerInput = (EditText) findViewById(R.id.l_p_referrer_phone_input);
		referrerLayout = (RelativeLayout) findViewById(R.id.welcome_login_referrer_layout);
		agreeCheckBox = (CheckBox) findViewById(R.id.a_login_check_button);

		clearButton.setOnClickListener(this);
		referrerButton.setOnClickListener(this);
		serviceAgreementBtn.setOnClickListener(this);

		// Initial state: referrer row collapsed, its clear control hidden, and the referrer button
		// showing.
		clearButton.setVisibility(View.INVISIBLE);
		referrerLayout.setVisibility(View.GONE);
		referrerButton.setVisibility(View.VISIBLE);
		referrerButton.setText("推荐人");
		referrerButton.setTextColor(ContextCompat.getColor(this,R.color.mainColor));
		loginButton.setOnClickListener(this);
		referrerButton.setOnClickListener(this);

		// Nothing in this class enables the button again; the text watchers added afterwards
		// receive this activity and can reach its package-visible fields.
		loginButton.setEnabled(false);
		loginActivities = new ArrayList();
		loginActivities.add(this);
	}

	private void addTextWatchers() {
		phoneInput.addTextChangedListener(new LoginPhoneTextWatcher(this));
		referrerInput.addTextChangedListener(new LoginSpacedTextWatcher(this));
	}

	private void requestSmsCode() {
		showLoading();
		GetSmsCodeHttpAction action = new GetSmsCodeHttpAction(phone);
		action.setListener(this);
		HttpManager.getInstance().send(action);
	}

	@Override
	public void onResult(Object returnData, AbsHttpAction httpAction) {
		hideLoading();
		if (httpAction instanceof GetSmsCodeHttpAction) {
		}
	}

	@Override
	public void onError(Object returnData, Throwable t) {
		hideLoading();
		if (returnData instanceof ServerReturnData) {
			ServerReturnData result = (ServerReturnData) returnData;
			if (result.code == 200032) {

			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.a_l_login:
				// Without the agreement checked, only a toast is shown and no request is sent.
				if (agreeCheckBox.isChecked()) {
					CarApplication.getInstance().addLoginActivity(loginActivities);
					Intent intent = new Intent(this,InputAuthCodeActivty.class);
					// One tap starts the code screen and then sends the SMS request; the code
					// screen starts its own resend countdown when it opens.
					intent.putExtra("intent",1);
					intent.putExtra("mainPhone",phone);
					intent.putExtra("recommendPhone",recommendPhone);
					startActivity(intent);
					requestSmsCode();
				} else {
					UiUtil.showToast("请阅读并接受服务协议",this);
				}
				break;
			case R.id.go_back:
				// Clearing sets recommendPhone to an empty string, not null, so the code screen
				// then receives an empty referrer.
				referrerInput.setText("");
				recommendPhone="";
				clearButton.setClickable(false);
				clearButton.setVisibility(View.INVISIBLE);
				referrerButton.setVisibility(View.VISIBLE);
				referrerLayout.setVisibility(View.GONE);
				referrerButton.setClickable(true);
				break;
			case R.id.welcome_referrer:
				// Clickability changes together with visibility, so the hidden control cannot be
				// tapped.
				referrerButton.setClickable(false);
				referrerButton.setVisibility(View.INVISIBLE);
				clearButton.setVisibility(View.VISIBLE);
				referrerLayout.setVisibility(View.VISIBLE);
				clearButton.setClickable(true);
				break;
			case R.id.l_a_service_agreement:
				// Opens the service agreement in a web view under the localized service_agreement
				// title.
				Intent serviceAgreementIntent = new Intent(this,SimpleWebViewActivity.class);
				serviceAgreementIntent.putExtra("title",getString(R.string.service_agreement));
				serviceAgreementIntent.putExtra("url","https://www.carservice.example/appweb/protocol_service_user.html");
				startActivity(serviceAgreementIntent);
				break;
		}
	}


	@Override
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		initViews();
		addTextWatchers();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
