/*
 * Applies an options-picker choice to AddNewCarActivity: the chosen entry's label goes into
 * plateNumber and the type text view, and its code into carType. updateSubmitButton runs last,
 * after both values are stored, so it sees the new selection.
 */
package com.dalnonor.car.views.activitys;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * Only the first index options1 is read. items must hold AddNewCarPickerItem entries, or the cast
 * throws.
 */
class AddNewCarPickerListener implements OnOptionsSelectListener {
    final AddNewCarActivity activity;
    final List items;

    AddNewCarPickerListener(AddNewCarActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        activity.plateNumber = ((AddNewCarPickerItem) items.get(options1)).getPickerViewText();
        activity.typeText.setText(activity.plateNumber);
        activity.carType = ((AddNewCarPickerItem) items.get(options1)).getCode();
        activity.updateSubmitButton();
    }
}
