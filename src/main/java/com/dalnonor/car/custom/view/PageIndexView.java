/*
 * Shows a row of indicator images in which the selected entry is drawn wider and with a different
 * drawable from the rest. setCount must be called first: it stores the count and the Context,
 * creates one ImageView per entry, and lays them out with entry 0 selected. setSelectIndex later
 * only reapplies layout params and drawables to the images that already exist.
 */
package com.dalnonor.car.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalnonor.car.R;
import com.dalnonor.car.carbase.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class PageIndexView extends LinearLayout {
	/**
	 * Holds the ImageViews in the order addViews created them, so a list position is also the
	 * entry index that initView compares with selectedIndex.
	 */
	private List indexes = new ArrayList();
	private int count = 3;
	/**
	 * The constructors never set this; only setCount does, so addViews and initView depend on
	 * setCount having run.
	 */
	private Context context;
	private int selectedIndex = 0;

	public PageIndexView(Context context) {
		super(context);
	}

	public PageIndexView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PageIndexView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private void addViews() {
		for (int i = 0; i < count; i++) {
			ImageView imageView = new ImageView(context);
			addView(imageView);
			indexes.add(imageView);
		}
	}

	private void initView(int selectedIndex) {
		LayoutParams params;
		for (int i = 0; i < indexes.size(); i++) {
			params = new LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			params.setMargins(12, 0, 12, 0);
			// The selected entry becomes an 18x6 dp image and every other entry a 6x6 dp dot, each
			// with 12 px side margins.
			if (i == selectedIndex) {

				params.height = ScreenUtils.dpToPx(context, 6);
				params.width = ScreenUtils.dpToPx(context, 18);
				((ImageView) indexes.get(i)).setLayoutParams(params);
				((ImageView) indexes.get(i))
						.setImageResource(R.drawable.index_black);
			} else {
				params.height = ScreenUtils.dpToPx(context, 6);
				params.width = ScreenUtils.dpToPx(context, 6);
				((ImageView) indexes.get(i)).setLayoutParams(params);
				((ImageView) indexes.get(i))
						.setImageResource(R.drawable.index_gray);
			}
		}
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count, Context context) {
		this.count = count;
		this.context = context;
		addViews();
		initView(0);
	}

	public void setSelectIndex(int selectedIndex) {
		initView(selectedIndex);
	}

}
