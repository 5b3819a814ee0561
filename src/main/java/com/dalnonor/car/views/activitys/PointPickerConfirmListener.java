package com.dalnonor.car.views.activitys;

import android.view.View;

class PointPickerConfirmListener implements View.OnClickListener {

    final PointPickerLayoutListener parent;

    PointPickerConfirmListener(PointPickerLayoutListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // Confirm calls returnData() before dismiss(), while cancel calls only dismiss().
        parent.activity.pickerView.returnData();
        parent.activity.pickerView.dismiss();
    }
}
