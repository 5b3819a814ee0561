/*
 * Calls hideLoading on the ProvincePopup's activity whenever that popup is dismissed, however it
 * closes.
 */
package com.dalnonor.car.custom.popup;

import android.widget.PopupWindow;

class DismissListener implements PopupWindow.OnDismissListener {
	final ProvincePopup popup;

	@Override
	public void onDismiss() {
		popup.activity.hideLoading();
	}

	DismissListener(ProvincePopup popup) {
		this.popup = popup;
	}
}
