package com.dalnonor.car.views.activitys;

import android.content.DialogInterface;

class ChooseStaffIdListener implements DialogInterface.OnClickListener {
    final ChooseStaffActivity activity;
    final long staffId;

    ChooseStaffIdListener(ChooseStaffActivity activity, long staffId) {
        this.activity = activity;
        this.staffId = staffId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The id is stored on the activity first; deleteLikeStaff then reads that stored field.
        activity.selectedStaffId = staffId;
        activity.deleteLikeStaff(activity.selectedStaffId);
    }
}
