package com.dalnonor.car.views.activitys;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * getPickerViewText() returns the label text. The integer code is exposed separately through getCode().
 */
class AddNewCarPickerItem implements IPickerViewData {
    final AddNewCarActivity activity;

    int code;
    String label;

    public AddNewCarPickerItem(AddNewCarActivity activity, int code, String label) {
        this.activity = activity;
        this.code = code;
        this.label = label;
    }

    @Override
    public String getPickerViewText() {
        return this.label;
    }

    public int getCode() {
        return this.code;
    }
}
