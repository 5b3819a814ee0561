/*
 * Callback that receives the TimeSlot a user tapped in a TimeChooser row.
 */
package com.dalnonor.car.choosetime;

public interface TimeSelectListener {
	void onTimeSelected(TimeSlot slot);
}
