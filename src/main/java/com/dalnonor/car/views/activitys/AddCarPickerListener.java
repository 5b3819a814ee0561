package com.dalnonor.car.views.activitys;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * Only the first picker index options1 is used. Every entry in items must be an AddCarPickerItem,
 * or the cast throws.
 */
class AddCarPickerListener implements OnOptionsSelectListener {
    final AddCarActivity activity;
    final List items;

    AddCarPickerListener(AddCarActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        activity.carNumber = ((AddCarPickerItem) items.get(options1)).getPickerViewText();
        activity.typeText.setText(activity.carNumber);
        activity.typeCode = ((AddCarPickerItem) items.get(options1)).getCode();
        // Runs after carNumber and typeCode are both set, so the button state sees the new
        // selection.
        activity.updateSubmitButton();
    }
}
