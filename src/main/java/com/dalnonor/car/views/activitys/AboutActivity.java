/*
 * Shows the About page: a titled top bar with its right button hidden, two menu rows and the app
 * version text. onCreate inflates the layout, then looks up the views, attaches one
 * AboutClickListener to the back button and both rows, and finally writes the version name. The
 * order matters because each later step reads fields that the view lookup sets.
 */
package com.dalnonor.car.views.activitys;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.carbase.util.ScreenUtils;

public class AboutActivity extends BaseActivity {

	private ImageButton rightButton;
	private TextView versionText;

	// 初始化视图
	private void initViews() {
		backButton = (ImageView) findViewById(R.id.layout_top_back_button);
		rightButton = (ImageButton) findViewById(R.id.layout_top_right_button);
		rightButton.setVisibility(View.GONE);

		TextView pageTitle = (TextView) findViewById(R.id.layout_top_title);
		pageTitle.setText(R.string.about_title_text);
		menuItemOne = (ViewGroup) findViewById(R.id.menu_item_one);
		menuItemTwo = (ViewGroup) findViewById(R.id.menu_item_two);
		
		versionText = (TextView) findViewById(R.id.version);
	}

	// 初始化监听器
	private void initListeners() {
		// The same listener instance serves the back button and both menu rows.
		AboutClickListener clickListener = new AboutClickListener(this);
		backButton.setOnClickListener(clickListener);
		menuItemTwo.setOnClickListener(clickListener);
		menuItemOne.setOnClickListener(clickListener);
		
	}

	ImageView backButton;
	ViewGroup menuItemOne;
	ViewGroup menuItemTwo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		initViews();
		initListeners();
		showVersion();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}
	
	private void showVersion(){
		// The version string comes from ScreenUtils, with this activity as the context.
		String versionName = ScreenUtils.getVersionName(this);
		versionText.setText(versionName);
	}

}
