/*
 * Click handler on the root of a caller-supplied ConfirmPopup layout; a tap there dismisses the
 * popup without notice.
 */
package com.dalnonor.car.custom.view;

import android.view.View;

class CustomContentDismissListener implements View.OnClickListener {

	final ConfirmPopup dialog;

	CustomContentDismissListener(ConfirmPopup dialog) {
		this.dialog = dialog;
	}

	public void onClick(View view) {
		this.dialog.dismiss();
	}
}
