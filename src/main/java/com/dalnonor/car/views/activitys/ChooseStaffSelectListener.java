package com.dalnonor.car.views.activitys;

import android.content.DialogInterface;

import com.dalnonor.car.model.StaffModel;

class ChooseStaffSelectListener implements DialogInterface.OnClickListener {
    final ChooseStaffActivity activity;
    final StaffModel staff;

    ChooseStaffSelectListener(ChooseStaffActivity activity, StaffModel staff) {
        this.activity = activity;
        this.staff = staff;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // addLikeStaff runs before pendingStaff is updated, so during that call it still holds
        // the previous value.
        activity.addLikeStaff(staff.getId());
        activity.pendingStaff = staff;
    }
}
