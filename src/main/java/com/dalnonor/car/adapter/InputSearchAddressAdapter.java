/*
 * Lists AMap input tips, one text row per Tip, showing each tip's name. setTips swaps in the
 * caller's list and redraws. Rows reuse convertView, with the ViewHolder stored in its tag.
 */
package com.dalnonor.car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.dalnonor.car.R;

import java.util.ArrayList;
import java.util.List;

public class InputSearchAddressAdapter extends BaseAdapter{	
	
	private Context context;
	private List<Tip> tips;
	private LayoutInflater layoutInflater;
	/**
	 * Overwritten on every getView call with the holder of the row being bound.
	 */
	private ViewHolder viewHodler;
	
	class ViewHolder {
		TextView addressText;
	}
	
	public InputSearchAddressAdapter(Context context) {
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
		tips = new ArrayList<>();
	}

	@Override
	public int getCount() {
		return tips.size();
	}
	
	public void setTips(List<Tip> list) {
		// The list is stored without copying; passing null makes getCount throw on the next layout
		// pass.
		tips = list;
		notifyDataSetChanged();
	}

	@Override
	public Object getItem(int position) {
		return tips.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			viewHodler = new ViewHolder();
			convertView = layoutInflater.inflate(R.layout.item_search_address, null);
			viewHodler.addressText = (TextView) convertView.findViewById(R.id.tv_seach_item);
			convertView.setTag(viewHodler);
		} else {
			viewHodler = (ViewHolder) convertView.getTag();
		}
		// The position indexes straight into tips, so the list must not shrink between the count
		// being read and the rows being bound.
		viewHodler.addressText.setText(tips.get(position).getName());
		return convertView;
	}

}
