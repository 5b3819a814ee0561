/*
 * Callback for SimplePopup's two buttons; each call comes just before the popup is dismissed.
 */
package com.dalnonor.car.custom.view;

public interface SimplePopupListener {
	void onConfirm();
	void onCancel();
}
