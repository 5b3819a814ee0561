/*
 * Forwards clicks on a TimeButtonSe to its mOnclickListener field when one is set; when none is
 * set, clicks are ignored.
 */
package com.dalnonor.car.custom.view;

import android.view.View;

class TimeButtonClickListener implements View.OnClickListener {

    final TimeButtonSe button;

    TimeButtonClickListener(TimeButtonSe button) {
        this.button = button;
    }

    public void onClick(View view) {
        if (this.button.mOnclickListener != null) {
            this.button.mOnclickListener.onClick(view);
        }
    }
}
