/*
 * Shows a fixed side menu of five entries. The constructor pairs each drawable in id with the
 * title at the same index in stringname, giving one MainMenuItem per pair. getView binds each
 * item's title and icon into a recycled row.
 */
package com.dalnonor.car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.model.MainMenuItem;

import java.util.ArrayList;
import java.util.List;

public class MainMenuListAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	private List<MainMenuItem> listModels;
	private ViewHolder viewHodler;
	/**
	 * Icons, in menu order; each entry pairs with the title at the same index in stringname.
	 */
	private int[] id = { R.drawable.icon_slide_recharge, R.drawable.icon_slide_orderhistory, R.drawable.icon_message_read, R.drawable.icon_slide_service, R.drawable.icon_slide_setting };
	/**
	 * Titles for the icons above: wallet, orders, messages, customer service, settings.
	 */
	private String[] stringname = { "钱包", "订单", "消息", "客服", "设置" };

	class ViewHolder {
		ImageView icon;
		TextView titleText;
	}

	public MainMenuListAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		listModels = new ArrayList<>();
		setData();
	}

	/**
	 * The loop runs over id.length, so the two arrays must stay the same length. A shorter
	 * stringname would throw ArrayIndexOutOfBoundsException.
	 */
	private void setData() {
		for (int i = 0; i < id.length; i++) {
			MainMenuItem stringModel = new MainMenuItem(id[i], stringname[i]);
			listModels.add(stringModel);
		}
		// Runs from the constructor, before any view has registered as an observer, so the call
		// there has nothing to notify.
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return listModels.size();
	}

	@Override
	public Object getItem(int position) {
		return listModels.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			viewHodler = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_main_menu, null);
			viewHodler.icon = (ImageView) convertView.findViewById(R.id.img_item_icon);
			viewHodler.titleText = (TextView) convertView.findViewById(R.id.tv_item_text);
			convertView.setTag(viewHodler);
		} else {
			viewHodler = (ViewHolder) convertView.getTag();
		}
		MainMenuItem item = listModels.get(position);

		viewHodler.titleText.setText(item.getTitle());
		// Both the title and the icon are set on every bind, so recycled rows never keep the
		// previous entry's content.
		viewHodler.icon.setImageResource(item.getIconRes());

		return convertView;
	}

}
