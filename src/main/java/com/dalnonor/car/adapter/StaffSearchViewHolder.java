/*
 * Holds a staff search row's avatar, name, phone, check icon and item layout, together with the
 * StaffSeachAdapter that owns it.
 */
package com.dalnonor.car.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class StaffSearchViewHolder {
    ImageView avatar;
    TextView staffName;
    TextView staffPhone;
    ImageView checkIcon;
    LinearLayout itemLayout;
    final StaffSeachAdapter adapter;
    StaffSearchViewHolder(StaffSeachAdapter adapter) {
        this.adapter = adapter;
    }
}
