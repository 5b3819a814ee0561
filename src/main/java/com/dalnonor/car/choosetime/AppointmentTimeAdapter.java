/*
 * Binds TimeSlot items for one half of the day, as chosen by isAm, to rows of a ListView. Each row
 * asks the owning TimeChooser whether it is enabled, then picks its text colour from that answer.
 * Its label comes from TimeSlot.formatRange using the chooser's slot count. Taps go through
 * SlotClickListener back to the chooser.
 */
package com.dalnonor.car.choosetime;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalnonor.car.R;

import java.util.List;

public class AppointmentTimeAdapter extends BaseAdapter {
	private final int[] descTexts = { R.string.time_choose_enabled, R.string.time_choose_disabled };
	private final int[] descColors = { R.color.sky_blue, R.color.default_gray_dim };
	private final int[] tvDrawables = { R.drawable.time_select, R.drawable.time_unable };
	private List datas;
	private LayoutInflater inflater;
	private SlotViewHolder holder;
	TimeChooser view;
	private boolean isAm;

	public AppointmentTimeAdapter(List datas, TimeChooser view, boolean isAm) {
		this.datas = datas;
		this.view = view;
		this.isAm = isAm;
		inflater = LayoutInflater.from(view.getActivity());
	}

	@Override
	public int getCount() {
		return datas.size();
	}

	@Override
	public Object getItem(int position) {
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A row is inflated and given a SlotViewHolder tag only when there is no view to recycle;
		// otherwise the holder is read back from the reused view's tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_choose_time, null);
			holder = new SlotViewHolder(this);
			holder.textView = (TextView) convertView.findViewById(R.id.tv_choose_time);
			convertView.setTag(holder);
		} else {
			holder = (SlotViewHolder) convertView.getTag();
		}
		TimeSlot slot = (TimeSlot) datas.get(position);
		Resources resource = view.getActivity().getResources();

		// whether to enable this slot.
		boolean enabled = view.isSlotEnabled(position, isAm);
		convertView.setEnabled(enabled);
		// A new listener is set on every bind so that a recycled row reports the slot now at this
		// position, not the one it showed before.
		convertView.setOnClickListener(new SlotClickListener(this, slot));

		// set txt color.
		int checkResult = enabled ? 0 : 1;
		// Index 0 picks the enabled colour and index 1 the disabled one.
		holder.textView.setTextColor(resource.getColor(descColors[checkResult]));

		// set slot text.
		holder.textView.setText(slot.formatRange(view.getSlotCount()));
		return convertView;
	}

}
