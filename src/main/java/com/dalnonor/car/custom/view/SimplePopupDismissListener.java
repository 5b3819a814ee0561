/*
 * Click handler on the SimplePopup content root; a tap there dismisses the popup without calling
 * the listener.
 */
package com.dalnonor.car.custom.view;

import android.view.View;

class SimplePopupDismissListener implements View.OnClickListener {

    final SimplePopup dialog;

    SimplePopupDismissListener(SimplePopup dialog) {
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
