/*
 * Dismisses a ProvincePopup when the view this listener is attached to is tapped.
 */
package com.dalnonor.car.custom.popup;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
	final ProvincePopup popup;

	@Override
	public void onClick(View v) {
		popup.dismiss();
	}

	DismissClickListener(ProvincePopup popup) {
		this.popup = popup;
	}
}
