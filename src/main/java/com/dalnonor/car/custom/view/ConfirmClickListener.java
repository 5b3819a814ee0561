/*
 * Confirm-button handler for ConfirmPopup: it calls the popup's listener onConfirm, then dismisses
 * the popup.
 */
package com.dalnonor.car.custom.view;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {

    final ConfirmPopup dialog;

    ConfirmClickListener(ConfirmPopup dialog) {
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.listener.onConfirm();
        this.dialog.dismiss();
    }
}
