/*
 * Feeds the popup's string items to its grid, reusing rows through ProvinceViewHolder tags. Each
 * bind attaches a ProvinceClickListener for the current position to the label, so a recycled row
 * reports its new item.
 */
package com.dalnonor.car.custom.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalnonor.car.R;

import java.util.List;

class ProvinceAdapter extends BaseAdapter {
	final ProvincePopup popup;
	List items;
	private LayoutInflater inflater;
	ProvinceAdapter(ProvincePopup popup, List items,LayoutInflater inflater) {
		super();
		this.popup = popup;
		this.items = items;
		this.inflater = inflater;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A holder is created and tagged only for newly inflated rows; the line after this block
		// then reads the tag in either case.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_province, null);
			ProvinceViewHolder holder = new ProvinceViewHolder(popup);
			holder.label = (TextView) convertView.findViewById(R.id.tv_province);
			convertView.setTag(holder);
		}
		ProvinceViewHolder holder = (ProvinceViewHolder) convertView.getTag();
		holder.label.setText((String) items.get(position));
		holder.label.setOnClickListener(new ProvinceClickListener(this,position));
		return convertView;
	}

}
