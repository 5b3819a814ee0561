/*
 * Wraps one bookable time with a name and an availability type, and supplies picker text, date
 * text and a morning test.
 */
package com.dalnonor.car.choosetime;

import com.contrarywind.interfaces.IPickerViewData;
import com.dalnonor.car.carbase.util.DateUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * `getPickerViewText()` returns the label cached by `formatRange`, which stays null until that runs.
 */
public class TimeSlot implements IPickerViewData {
	public static int TYPE_AVAILABLE = 1;
	public static int TYPE_UNAVAILABLE = 0;
	private Date time;
	private String name;
	private String label;
	private int type;

	public TimeSlot(Date time, String name, int type) {
		this.time = time;
		this.name = name;
		this.type = type;
	}

	@Override
	public String getPickerViewText() {
		return label;
	}

	/**
	 * Builds the label once from the start time and the time slot hours later, then caches it, so
	 * later calls ignore their argument. Example: a 9:00 start with slot 2 gives an end time of
	 * 11:00.
	 */
	public String formatRange(int slot) {
		if (label == null) {
			label = DateUtil.formatTime(time) + " - " + DateUtil.formatTime(new Date(time.getTime() + slot*60*60* 1000));
		}
		return label;
	}

	public String formatDate() {
		return DateUtil.formatDate(time);
	}

	/**
	 * Reads AM_PM from a Calendar in the default time zone, so times before noon count as morning.
	 */
	public boolean isAm() {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(time);
		return calendar.get(Calendar.AM_PM) == Calendar.AM;
	}

	public Date getTime() {
		return time;
	}

	public int getType() {
		return type;
	}
}
