package com.dalnonor.car.views.fragments;

import android.view.View;

/**
 * Finish button of the time picker.
 */
class ConfirmClickListener implements View.OnClickListener {
    final OrderPickerLayoutListener pickerListener;

    ConfirmClickListener(OrderPickerLayoutListener pickerLayoutListener) {
        this.pickerListener = pickerLayoutListener;
    }

    @Override
    public void onClick(View v) {
        // k() runs before f(). The cancel button runs only f().
        pickerListener.orderFragment.timePicker.k();
        pickerListener.orderFragment.timePicker.f();
    }
}
