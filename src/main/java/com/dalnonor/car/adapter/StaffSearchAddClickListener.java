/*
 * When the row's add control is tapped, passes the staff model bound to a search result to the
 * adapter's add listener.
 */
package com.dalnonor.car.adapter;

import android.view.View;

import com.dalnonor.car.model.StaffModel;

class StaffSearchAddClickListener implements android.view.View.OnClickListener{
    final StaffSeachAdapter adapter;
    final StaffModel staff;
    StaffSearchAddClickListener(StaffSeachAdapter adapter, StaffModel staff) {
        this.adapter = adapter;
        this.staff = staff;
    }

    @Override
    public void onClick(View v) {
        // If no listener is set, the tap is ignored.
        if (adapter.iLikeStaffAddLisenter != null) {
            adapter.iLikeStaffAddLisenter.onModelReady(staff);
        }
    }
}
