package com.dalnonor.car.views.activitys;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * getPickerViewText() returns the label. The numeric code is read back via getCode().
 */
class AddCarPickerItem implements IPickerViewData {
    final AddCarActivity activity;

    int code;
    String label;

    public AddCarPickerItem(AddCarActivity activity, int code, String label) {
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
