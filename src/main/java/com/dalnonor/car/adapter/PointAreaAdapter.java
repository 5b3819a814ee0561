/*
 * Lists area points by name, using one text row per PointAreaModel. setData swaps in the caller's
 * list and redraws.
 */
package com.dalnonor.car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.model.PointAreaModel;

import java.util.ArrayList;
import java.util.List;

public class PointAreaAdapter extends BaseAdapter {
	
	private Context context;
	private List<PointAreaModel> list;
	private LayoutInflater layoutInflater;
	/**
	 * Holds the holder of the row currently being bound and is overwritten on each getView call.
	 */
	private ViewHolder viewHodler;
	
	class ViewHolder {
		TextView addressText;
	}
	
	public PointAreaAdapter(Context context) {
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
		list = new ArrayList<>();
	}
	
	public void setData(List<PointAreaModel> list) {
		// Stores the list without copying. A null list makes getCount throw before getView's null
		// check is ever reached.
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

    @Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			viewHodler = new ViewHolder();
			convertView = layoutInflater.inflate(R.layout.choose_point_area_lv_item, null);
			viewHodler.addressText = (TextView) convertView.findViewById(R.id.choose_address_item_tv_address);
			convertView.setTag(viewHodler);
		} else {
			viewHodler = (ViewHolder) convertView.getTag();
		}
		// When the guard fails, the row keeps whatever text it showed before it was recycled.
		if(list != null && !list.isEmpty()) {
		    viewHodler.addressText.setText(list.get(position).getName());
		}
		return convertView;
	}
}
