/*
 * Lets the user replace their avatar with an image from the album or the camera, and shows the
 * result. A tap on an option builds a CameraHelper with request code 1 for the album or 2 for the
 * camera, which asks for the permission. onActivityResult then gets the image file from the helper
 * for that code, and uploadPhoto sends it behind a loading dialog. onResult shows a toast and
 * loads the returned avatar URL with Glide, while onResume shows the avatar already held in the
 * session.
 */
package com.dalnonor.car.views.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalnonor.car.R;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.carbase.util.ScreenUtils;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.userinfo.UploadPhotoAction;
import com.dalnonor.car.userinfo.UserAvatarResponse;
import com.dalnonor.car.utils.CameraHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Avatar screen. It uploads a chosen or captured image, then shows the uploaded avatar.
 */
public class SettingUserPhotoActivity extends BaseActivity implements OnClickListener, ActionListener {

	private ImageView backButton;
	private TextView titleText;
	private ImageView avatarView;

	private TextView cameraOption;
	private TextView albumOption;

	private LayoutParams avatarLayoutParams;

	private File cameraTempFile;

	private UserSession userInfo;

	private File pickedFile;

	private CameraHelper albumPicker;
	private CameraHelper cameraPicker;

	/**
	 * The loading dialog opened here is closed by onResult or onError.
	 */
	private void uploadPhoto(File imageFile) {
		showLoadingDialog();
		UploadPhotoAction action = new UploadPhotoAction("2017", imageFile, userInfo);
		action.setListener(SettingUserPhotoActivity.this);
		HttpManager.getInstance().send(action);
	}

	private void initViews() {
		userInfo = SessionManager.getInstance().getAccount();
		avatarView = (ImageView) findViewById(R.id.headerImageView);
		backButton = (ImageView) findViewById(R.id.header_back);
		titleText = (TextView) findViewById(R.id.title);
		cameraOption = (TextView) findViewById(R.id.cameraOption);
		albumOption = (TextView) findViewById(R.id.albumOption);
		titleText.setTextColor(ContextCompat.getColor(this, R.color.font_gray));

		titleText.setText("设置个人头像");

		backButton.setOnClickListener(this);
		avatarView.setOnClickListener(this);
		albumOption.setOnClickListener(this);
		cameraOption.setOnClickListener(this);

		// Width and height both equal the screen width, so the avatar is a full-width square.
		avatarLayoutParams = new LayoutParams(ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenWidth(this));
		avatarView.setLayoutParams(avatarLayoutParams);
	}

	@Override
	public void onResult(Object responseObj, AbsHttpAction action) {
		dismissLoadingDialog();

		if (action instanceof UploadPhotoAction) {
			UiUtil.showToast("头像上传成功", SettingUserPhotoActivity.this);
			UserAvatarResponse userAvatarResponse = (UserAvatarResponse) responseObj;
			// The success toast is shown even when no URL comes back; in that case the earlier
			// image stays.
			if (userAvatarResponse.getAvatarUrl() != null) {
				Glide.with(SettingUserPhotoActivity.this).load(userAvatarResponse.getAvatarUrl()).centerCrop().into(avatarView);
			}
		}

	}

	@Override
	public void onError(Object errorCode, Throwable t) {
		dismissLoadingDialog();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cleared on each result so that a cancelled or unknown request leaves no file from an
		// earlier pick.
		pickedFile = null;
		// The album branch needs data, which carries the picked image; the camera branch accepts
		// null data, and its helper was built with cameraTempFile.
		if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
			pickedFile = albumPicker.onGalleryResult(requestCode, resultCode, data);
			if (pickedFile != null) {
				uploadPhoto(pickedFile);
			}
		}
		if (requestCode == 2 && resultCode == RESULT_OK) {
			pickedFile = cameraPicker.onCameraResult(requestCode, resultCode, data);
			if (pickedFile != null) {
				uploadPhoto(pickedFile);
			}
		}

	}

	@Override
	public void onClick(View v) {
		// Both helpers are dropped on every click, so after a tap only the helper for that option
		// exists; onActivityResult uses albumPicker for code 1 and cameraPicker for code 2,
		// matching the option that started it.
		cameraPicker = null;
		albumPicker = null;
		switch (v.getId()) {
		case R.id.header_back:
			finish();
			break;
		case R.id.albumOption:
			albumPicker = new CameraHelper(SettingUserPhotoActivity.this, 1);
			albumPicker.requestGalleryPermission();
			break;
		case R.id.cameraOption:
			Date date = new Date();
			// The yyyyMMdd_HHmmss stamp gives each capture its own name down to the second; two
			// captures in the same second share one file.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
			String cameraFileName = "record_temp_" + sdf.format(date) + ".jpg";
			cameraTempFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), cameraFileName);

			cameraPicker = new CameraHelper(SettingUserPhotoActivity.this, cameraTempFile, 2);
			cameraPicker.requestCameraPermission();
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set_picture);
		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	@Override
	protected void onResume() {
		super.onResume();
		// A null or empty avatar leaves the view unchanged.
		if (userInfo.getAvatar() != null && !userInfo.getAvatar().equals("")) {
			Glide.with(SettingUserPhotoActivity.this).load(userInfo.getAvatar()).centerCrop().into(avatarView);
		}
	}

}
