package com.dalnonor.car.views.fragments;

import android.view.View;

/**
 * Cancel button of the time picker.
 */
class CancelClickListener implements View.OnClickListener {
    final OrderPickerLayoutListener pickerListener;

    CancelClickListener(OrderPickerLayoutListener pickerLayoutListener) {
        this.pickerListener = pickerLayoutListener;
    }

    @Override
    public void onClick(View v) {
        // Only f() runs here, without the k() step the finish button adds.
        pickerListener.orderFragment.timePicker.f();
    }
}
