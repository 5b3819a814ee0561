/*
 * Holds a row's TextView so that a recycled row can skip the findViewById lookup.
 */
package com.dalnonor.car.choosetime;

import android.widget.TextView;

class SlotViewHolder {
	public TextView textView;
	final AppointmentTimeAdapter adapter;

	SlotViewHolder(AppointmentTimeAdapter adapter) {
		this.adapter = adapter;
	}
}
