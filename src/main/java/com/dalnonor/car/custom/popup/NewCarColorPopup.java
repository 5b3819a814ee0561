/*
 * Shows a grid of twelve colour choices over an AddNewCarActivity and sends the chosen label to
 * its setColor. A cell tap records the position and item and tells ColorItemAdapter to highlight
 * it. Confirm with no pick shows a toast and keeps the popup open; otherwise it sets the colour
 * and dismisses; cancel just dismisses. The popup listens to its own dismissal and then calls
 * hideLoading.
 */
package com.dalnonor.car.custom.popup;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.adapter.ColorItemAdapter;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.model.LabeledCount;
import com.dalnonor.car.views.activitys.AddNewCarActivity;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("InflateParams")
public class NewCarColorPopup extends BasePopup implements View.OnClickListener, AdapterView.OnItemClickListener, PopupWindow.OnDismissListener {
	private AddNewCarActivity activity;
	private View contentView;
	private GridView gridView;
	private TextView confirmView;
	private TextView cancelView;
	private ColorItemAdapter adapter;
	private LabeledCount selectedColor;
	/**
	 * Stays -1 until a cell is tapped; the confirm branch returns early in that case, since
	 * selectedColor is null until then.
	 */
	private int selectedIndex = -1;

	public NewCarColorPopup(AddNewCarActivity activity, View anchor) {
		super(activity, anchor);

		this.activity = activity;
		contentView = inflater.inflate(R.layout.view_colors_select, null);
		gridView = (GridView) contentView.findViewById(R.id.gv_colors_select);
		confirmView = (TextView) contentView.findViewById(R.id.tv_colors_select_confirm);
		cancelView = (TextView) contentView.findViewById(R.id.tv_cancel);

		adapter = new ColorItemAdapter(activity, buildColorList(), inflater);
		gridView.setAdapter(adapter);

		this.setContentView(contentView);

		// Registering itself here makes hideLoading run after every close, whether from confirm,
		// cancel or an outside touch.
		this.setOnDismissListener(this);

		gridView.setOnItemClickListener(this);
		cancelView.setOnClickListener(this);
		confirmView.setOnClickListener(this);
	}

	/**
	 * Builds one LabeledCount per index, with the name as label and the drawable id in the count
	 * field. The loop bound is colorIcons.length, so colorNames needs at least as many entries.
	 */
	private List buildColorList() {
		String[] colorNames = { "白色", "黑色", "褐色", "银色", "米色", "绿色", "橙色", "红色", "黄色", "蓝色", "紫色", "其他" };
		int[] colorIcons = { R.drawable.check_style_white, R.drawable.check_style_black, R.drawable.check_style_brown, R.drawable.check_style_sliver,
				R.drawable.check_style_beige, R.drawable.check_style_green, R.drawable.check_style_orange, R.drawable.check_style_red,
				R.drawable.check_style_yellow, R.drawable.check_style_blue, R.drawable.check_style_purple, R.drawable.check_style_other
		};
		List colors = new ArrayList();
		for (int i = 0; i < colorIcons.length; i++) {
			LabeledCount color = new LabeledCount();
			color.setLabel(colorNames[i]);
			color.setCount(colorIcons[i]);
			colors.add(color);
		}
		return colors;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_colors_select_confirm:
			if(selectedIndex == -1) {
				UiUtil.showToast("请选择颜色", activity);
				return;
			}
			activity.setColor(selectedColor.getLabel());
			dismiss();
			break;
		case R.id.tv_cancel:
			dismiss();
			break;
		}

	}

	@Override
	public void onDismiss() {
		activity.hideLoading();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		selectedIndex = position;
		selectedColor = (LabeledCount) adapter.getItem(position);
		// Passing the position to the adapter and redrawing lets the grid mark the tapped cell.
		adapter.setSeletPosition(position);
		adapter.notifyDataSetChanged();
	}
}
