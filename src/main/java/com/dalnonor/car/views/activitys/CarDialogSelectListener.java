/*
 * Dialog click listener bound to one car index in ChooseCarActivity. On click it stores that index
 * as the activity's pendingDeletePosition and then calls deleteCar with it. The dialog's own which
 * argument is ignored.
 */
package com.dalnonor.car.views.activitys;

import android.content.DialogInterface;

class CarDialogSelectListener implements DialogInterface.OnClickListener {
    final ChooseCarActivity activity;
    final int selectedIndex;

    CarDialogSelectListener(ChooseCarActivity activity, int selectedIndex) {
        super();
        this.activity = activity;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.pendingDeletePosition = this.selectedIndex;
        this.activity.deleteCar(this.selectedIndex);
    }
}
