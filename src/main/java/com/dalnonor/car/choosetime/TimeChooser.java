/*
 * Splits a list of TimeSlot items into morning and afternoon lists and inflates a view with one
 * ListView for each, exposed through getContentView. setSlots builds that view, so it must run
 * before getContentView. setSlotCount should also come first, because rows read the count when
 * they bind. Each row asks isSlotEnabled whether a run of slotCount available slots starts at it,
 * and taps reach the TimeSelectListener through dispatchSlotSelected. When showConfirm is set, a
 * confirm button is shown that finishes the activity.
 */
package com.dalnonor.car.choosetime;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.dalnonor.car.R;

import java.util.ArrayList;
import java.util.List;

public class TimeChooser {

	// params
	private Activity activity;
	/**
	 * Number of consecutive slots a booking needs; it is also the number of hours each row's label
	 * spans.
	 */
	private int slotCount = 1;
	private int selectedCount;
	private int maxCount;
	private List slots;
	private List amSlots = new ArrayList();
	private List pmSlots = new ArrayList();
	private TimeSelectListener listener;
	private boolean showConfirm;

	// views
	private View contentView;
	private Button confirmButton;
	private ListView amList;// AM slots
	private ListView pmList;// PM slots

	public TimeChooser(Activity activity, boolean showConfirm, int selectedCount, int maxCount) {
		this.activity = activity;
		this.showConfirm = showConfirm;
		this.selectedCount = selectedCount;
		this.maxCount = maxCount;
	}

	private void buildViews() {
		contentView = activity.getLayoutInflater().inflate(R.layout.view_choose_time, null);
		confirmButton = (Button) contentView.findViewById(R.id.btn_choose_time_confirm);
		amList = (ListView) contentView.findViewById(R.id.lv_choose_time_am);
		pmList = (ListView) contentView.findViewById(R.id.lv_choose_time_pm);
		amList.setAdapter(new AppointmentTimeAdapter(amSlots, this, true));
		pmList.setAdapter(new AppointmentTimeAdapter(pmSlots, this, false));
		if (showConfirm) {
			confirmButton.setVisibility(View.VISIBLE);
			if(this.selectedCount > 0) {
				confirmButton.setText(String.format(getActivity().getString(R.string.confirm_usercar_time_amount), selectedCount));
			} else {
				confirmButton.setText(getActivity().getString(R.string.confirm_usercar_time));
			}
			confirmButton.setOnClickListener(new ConfirmClickListener(this));
		} else {
			confirmButton.setVisibility(View.GONE);
		}
	}
	
	public Activity getActivity() {
		return activity;
	}

	public void setSlotCount(int slotCount) {
		this.slotCount = slotCount;
	}

	public void setSlots(List slots) {
		amSlots.clear();
		pmSlots.clear();
		this.slots = slots;
		for (TimeSlot slot : (List<TimeSlot>) slots) {
			if (slot.isAm()) {
				amSlots.add(slot);
			} else {
				pmSlots.add(slot);
			}
		}
		buildViews();
	}

	public void setListener(TimeSelectListener listener) {
		this.listener = listener;
	}

	public void dispatchSlotSelected(TimeSlot slot) {
		if (listener != null) {
			listener.onTimeSelected(slot);
		}
	}

	/**
	 * Offsets an afternoon row by the morning count to get an index in the full slots list, so
	 * slots must list every morning entry before the afternoon ones. Example: with 4 morning
	 * slots, slotCount 2 and afternoon position 1, index 5 is enabled only if slots 5 and 6 exist
	 * and are both TYPE_AVAILABLE.
	 */
	public boolean isSlotEnabled(int position, boolean isAm) {
		position += isAm ? 0 : amSlots.size();
		if (position < slots.size()) {
			for (int i = 0; i < slotCount; i++) {
				if (slots.size() >= slotCount + position
						&& ((TimeSlot) slots.get(position + i)).getType() == TimeSlot.TYPE_AVAILABLE) {
					continue;
				} else {
					return false;
				}
			}
		} else {
			return false;
		}

		return true;
	}

	public View getContentView() {
		return contentView;
	}

	public int getSlotCount() {
		return slotCount;
	}
}
