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
        // Only dismiss() runs here, without the returnData() step the finish button adds.
        pickerListener.orderFragment.timePicker.dismiss();
    }
}
