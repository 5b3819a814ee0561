/*
 * Settings screen with account, about, feedback, update and logout rows plus a back button, all
 * sharing one click listener built with this activity. The account is read once in initViews, and
 * onResume hides the logout row when there is no account. showLogoutDialog asks for confirmation
 * through listener objects for both buttons. logout ends the session if there is one, opens
 * LoginActivity and finishes this screen.
 */
package com.dalnonor.car.views.activitys;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.model.UserSession;

/**
 * 设置
 */
public class MoreActivity extends BaseActivity{
		
	ViewGroup accountItem,feedbackItem,aboutItem,updateItem;
	ImageView backButton;
	RelativeLayout logoutItem;
	private UserSession user;
	private TextView titleText;

	private void initViews() {
		// Read only here, so a session change while this screen exists is not picked up.
		user = SessionManager.getInstance().getAccount();
		accountItem = (ViewGroup) findViewById(R.id.m_p_account_item);
		aboutItem = (ViewGroup) findViewById(R.id.m_p_about_item);
		feedbackItem = (ViewGroup) findViewById(R.id.m_p_feedback_item);
		updateItem = (ViewGroup) findViewById(R.id.m_p_update_item);
		backButton = (ImageView) findViewById(R.id.go_back);
		logoutItem = (RelativeLayout) findViewById(R.id.m_p_login_out);
		titleText = (TextView) findViewById(R.id.titleText);
		titleText.setText("设置");
	}

	private void setupListeners() {
		MoreClickListener clickListener = new MoreClickListener(this);
		accountItem.setOnClickListener(clickListener);
		aboutItem.setOnClickListener(clickListener);
		feedbackItem.setOnClickListener(clickListener);
		updateItem.setOnClickListener(clickListener);
		backButton.setOnClickListener(clickListener);
		logoutItem.setOnClickListener(clickListener);
	}

	final void showLogoutDialog() {
		AlertDialog.Builder dialog  = new AlertDialog.Builder(this);
		dialog.setMessage("是否退出？")
		.setPositiveButton("是", new MoreLogoutListener(this))
		.setNegativeButton("否", new MoreDialogCancelListener(this)).show();
	}

	final void logout() {
		if (user != null) {
			user.logout(this);
		}
		// LoginActivity is started even when there is no user, and then this screen closes.
		startActivity(new Intent(this, LoginActivity.class));
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.preference);

		initViews();
		setupListeners();
	}


	@Override
	public void onPause() {
		super.onPause();

	}

	@Override
	public void onResume() {
		super.onResume();
		try {
			// Logout row visibility follows the account captured in initViews.
			if (user == null) {
				logoutItem.setVisibility(View.GONE);
			} else {
				logoutItem.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
