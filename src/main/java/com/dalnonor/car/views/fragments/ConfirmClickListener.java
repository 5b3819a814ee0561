/*
 * Click handler for the picker's finish button: it reaches the order fragment's time picker
 * through the layout listener, has the picker hand back its data, then closes it.
 */
package com.dalnonor.car.views.fragments;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final OrderPickerLayoutListener pickerListener;

    ConfirmClickListener(OrderPickerLayoutListener pickerLayoutListener) {
        this.pickerListener = pickerLayoutListener;
    }

    @Override
    public void onClick(View v) {
        // returnData() runs before dismiss(). The cancel button runs only dismiss().
        pickerListener.orderFragment.timePicker.returnData();
        pickerListener.orderFragment.timePicker.dismiss();
    }
}
