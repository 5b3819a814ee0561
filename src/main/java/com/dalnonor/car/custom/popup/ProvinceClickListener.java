/*
 * Passes the string at its stored position to the activity's setProvince, then dismisses the
 * popup, which in turn runs its dismiss listener.
 */
package com.dalnonor.car.custom.popup;

import android.view.View;

class ProvinceClickListener implements View.OnClickListener {
	final ProvinceAdapter adapter;
	final int position;

	@Override
	public void onClick(View v) {
		adapter.popup.activity.setProvince((String)adapter.items.get(position));
		adapter.popup.dismiss();
	}

	ProvinceClickListener(ProvinceAdapter adapter,int position) {
		this.adapter = adapter;
		this.position = position;
	}
}
