/*
 * Shows a grid of province characters over an AddNewCarActivity. Picking one sets it on the
 * activity through ProvinceClickListener and closes the popup. A tap on the content view itself
 * also closes it, and each dismissal calls hideLoading.
 */
package com.dalnonor.car.custom.popup;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;

import com.dalnonor.car.R;
import com.dalnonor.car.views.activitys.AddNewCarActivity;

import java.util.Arrays;
import java.util.List;

public class ProvincePopup extends BasePopup {

	AddNewCarActivity activity;
	private View contentView;
	private GridView gridView;
	private ProvinceAdapter adapter;

	public ProvincePopup(Activity activity, View anchor) {
		super(activity, anchor);
		// The constructor accepts any Activity but casts it, so anything other than an
		// AddNewCarActivity throws ClassCastException here.
		this.activity = (AddNewCarActivity) activity;
		contentView = inflater.inflate(R.layout.view_provinces_select, null);
		gridView = (GridView) contentView.findViewById(R.id.gv_provinces_select);
		adapter = new ProvinceAdapter(this, buildProvinces(), inflater);
		gridView.setAdapter(adapter);
		
		this.setContentView(contentView);
		
		contentView.setOnClickListener(new DismissClickListener(this));
		this.setOnDismissListener(new DismissListener(this));
	}
	
	/**
	 * Arrays.asList returns a fixed-size list, which is enough because the adapter only reads it.
	 */
	private List buildProvinces(){
		return Arrays.asList("京","津","沪","渝",
				"冀","豫","云","辽",
				"黑","湘","皖","鲁",
				"新","苏","浙","赣",
				"鄂","桂","甘","晋",
				"蒙","陕","吉","闽",
				"贵","粤","青", "藏",
				"川","宁","琼", "港",
				"澳","台");
	}
}
