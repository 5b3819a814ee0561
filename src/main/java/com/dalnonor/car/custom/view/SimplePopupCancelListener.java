/*
 * Cancel-button handler for SimplePopup: it calls the popup listener's onCancel first, then
 * dismisses the popup.
 */
package com.dalnonor.car.custom.view;

import android.view.View;

class SimplePopupCancelListener implements View.OnClickListener {

    final SimplePopup dialog;

    SimplePopupCancelListener(SimplePopup dialog) {
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.listener.onCancel();
        this.dialog.dismiss();
    }
}
