package com.dalnonor.car.views.activitys;

import android.view.View;

class PointPickerCancelListener implements View.OnClickListener {

    final PointPickerLayoutListener parent;

    PointPickerCancelListener(PointPickerLayoutListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // Calls only dismiss() and skips the returnData() call that confirm makes first.
        parent.activity.pickerView.dismiss();
    }
}
