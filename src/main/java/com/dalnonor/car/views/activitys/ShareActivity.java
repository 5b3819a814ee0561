/*
 * Invite screen that shares the user's mobile number to WeChat, WeChat Moments or QQ through
 * ShareHelper. Each share is skipped when no account session exists. The Tencent instance and its
 * listener are created on the first QQ tap and then reused, and onActivityResult forwards results
 * to the Tencent SDK only after both exist.
 */
package com.dalnonor.car.views.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.application.CarApplication;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.utils.share.ShareHelper;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

public class ShareActivity extends BaseActivity implements OnClickListener{
	private ImageView backButton;
	private TextView titleText;
	private ImageButton closeButton;

	private LinearLayout wechatShareLayout;
	private LinearLayout momentsShareLayout;
	private LinearLayout qqShareLayout;
	
	private UserSession userInfo;
	
	private Tencent tencentAuth;
	private IUiListener shareListener;
	
	private void initViews() {
		wechatShareLayout = (LinearLayout) findViewById(R.id.shareToWechatLayout);
		momentsShareLayout = (LinearLayout) findViewById(R.id.shareToWechatMomentsLayout);
		qqShareLayout = (LinearLayout) findViewById(R.id.shareToQQLayout);
		
		backButton = (ImageView) findViewById(R.id.header_back);
		backButton.setVisibility(View.VISIBLE);
		titleText = (TextView) findViewById(R.id.title);
		closeButton = (ImageButton) findViewById(R.id.header_image_btn);
		// The header image button is hidden, so only back and the three share rows take clicks.
		closeButton.setVisibility(View.GONE);
		
		wechatShareLayout.setOnClickListener(this);
		momentsShareLayout.setOnClickListener(this);
		qqShareLayout.setOnClickListener(this);
		backButton.setOnClickListener(this);

		titleText.setText("邀请有奖");
		
		userInfo = SessionManager.getInstance().getAccount();
	}
	

	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Tencent.onActivityResultData hands the QQ share outcome to shareListener; before a QQ
		// share has been started both fields are null and the result is dropped.
		if (tencentAuth != null && shareListener != null) {                                          
	        Tencent.onActivityResultData(requestCode, resultCode, data, shareListener);
	    }
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share);
		initViews();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.header_back:
			finish();
			break;
		case R.id.shareToWechatLayout:
			if(userInfo != null){
				// WeChat uses ShareSdkListener and Moments uses ShareSdkCallback, each built with
				// this activity.
				ShareHelper.shareToWechat(new ShareSdkListener(this), userInfo.getMobileno());
			}
			break;
		case R.id.shareToWechatMomentsLayout:
			if(userInfo != null){
				ShareHelper.shareToMoments(new ShareSdkCallback(ShareActivity.this), userInfo.getMobileno());
			}
			break;
		case R.id.shareToQQLayout:
			if(userInfo != null){
				// Created once per activity, so later taps reuse the same instance and the
				// listener that onActivityResult forwards to.
				if (tencentAuth == null) {
					tencentAuth = Tencent.createInstance("YOUR_QQ_APP_ID", CarApplication.getInstance().getApplicationContext());
					shareListener = new ShareQqListener(ShareActivity.this);
				}
				ShareHelper.shareToQq(shareListener,userInfo.getMobileno(), this, tencentAuth);
			}
			break;
			
		default:
			break;
		}
		
	}


	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}


	

}
