/*
 * Caches a province row's label TextView so that recycled rows skip findViewById.
 */
package com.dalnonor.car.custom.popup;

import android.widget.TextView;

class ProvinceViewHolder {
	final ProvincePopup popup;
	TextView label;

	ProvinceViewHolder(ProvincePopup popup) {
		this.popup = popup;
	}
}
