/*
 * Confirm-button handler for SimplePopup: it calls the popup listener's onConfirm first, then
 * dismisses the popup.
 */
package com.dalnonor.car.custom.view;

import android.view.View;

class SimplePopupConfirmListener implements View.OnClickListener {

    final SimplePopup dialog;

    SimplePopupConfirmListener(SimplePopup dialog) {
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.listener.onConfirm();
        this.dialog.dismiss();
    }
}
