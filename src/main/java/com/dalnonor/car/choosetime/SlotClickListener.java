/*
 * Keeps the TimeSlot bound to one row and, on tap, hands it to the adapter's TimeChooser, which
 * forwards it to its listener if one is set.
 */
package com.dalnonor.car.choosetime;

import android.view.View;

class SlotClickListener implements View.OnClickListener {
	final AppointmentTimeAdapter adapter;
	final TimeSlot slot;

	SlotClickListener(AppointmentTimeAdapter adapter, TimeSlot slot) {
		this.adapter = adapter;
		this.slot = slot;
	}

	@Override
	public void onClick(View v) {
		adapter.view.dispatchSlotSelected(slot);
	}
}
