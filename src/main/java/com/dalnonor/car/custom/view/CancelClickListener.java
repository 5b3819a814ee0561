/*
 * Cancel-button handler for ConfirmPopup: it calls the popup's listener onCancel, then dismisses
 * the popup.
 */
package com.dalnonor.car.custom.view;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final ConfirmPopup dialog;

    CancelClickListener(ConfirmPopup dialog) {
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.listener.onCancel();
        this.dialog.dismiss();
    }
}
