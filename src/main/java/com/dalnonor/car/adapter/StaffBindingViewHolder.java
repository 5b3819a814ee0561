/*
 * Holds a staff row's selection check box, avatar, name, phone icon and phone number, together
 * with the adapter that created it.
 */
package com.dalnonor.car.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

class StaffBindingViewHolder {
    CheckBox checkBox;
    ImageView avatar;
    TextView staffName;
    ImageView phoneIcon;
    TextView phoneNum;
    final StaffBindingAdapter adapter;
    StaffBindingViewHolder(StaffBindingAdapter adapter) {
        this.adapter = adapter;
    }
}
