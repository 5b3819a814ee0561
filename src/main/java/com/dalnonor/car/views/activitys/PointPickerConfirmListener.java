package com.dalnonor.car.views.activitys;

import android.view.View;

class PointPickerConfirmListener implements View.OnClickListener {

    final PointPickerLayoutListener parent;

    PointPickerConfirmListener(PointPickerLayoutListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // Confirm calls k() before f(), while cancel calls only f().
        parent.activity.pickerView.k();
        parent.activity.pickerView.f();
    }
}
