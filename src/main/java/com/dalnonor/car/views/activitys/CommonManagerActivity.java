/*
 * A menu screen with two tappable rows. One CommonManagerClickListener handles the back button and
 * both rows, and the header's add button is hidden. initData is called from onCreate but does
 * nothing.
 */
package com.dalnonor.car.views.activitys;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnonor.car.R;

/**
 * 常用管理
 */
public class CommonManagerActivity extends BaseActivity
{
	
	ImageView backButton;
	private ImageButton addButton;
	ViewGroup firstItemLayout;
	ViewGroup secondItemLayout;
	
	private void initViews(){
		backButton = (ImageView)findViewById(R.id.home_back_button);
		addButton = (ImageButton)findViewById(R.id.home_add_button);
		
		TextView tv=(TextView)findViewById(R.id.home_title_text);
		tv.setText(R.string.common_manage);
		
		firstItemLayout = (ViewGroup)findViewById(R.id.first_item_layout);
		secondItemLayout = (ViewGroup)findViewById(R.id.second_item_layout);
		
		
		addButton.setVisibility(View.GONE);
	}
	
	private void bindListeners(){
		CommonManagerClickListener listener = new CommonManagerClickListener(this);
		backButton.setOnClickListener(listener);

		firstItemLayout.setOnClickListener(listener);
		secondItemLayout.setOnClickListener(listener);
	}
	
	private void initData(){
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_common_manage);
        // The views are found before bindListeners attaches the listener to them.
        initViews();
        bindListeners();
        initData();
	}

}
