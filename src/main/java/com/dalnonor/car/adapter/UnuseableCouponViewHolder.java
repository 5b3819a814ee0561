/*
 * Holds the icon, name, value, condition and date views, plus the item layout, of one row listed
 * by UnuseableCouponAdapter.
 */
package com.dalnonor.car.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class UnuseableCouponViewHolder {
    ImageView couponIcon;
    TextView couponName;
    TextView couponValue;
    TextView couponCondition;
    TextView couponDate;
    LinearLayout itemLayout;
    final UnuseableCouponAdapter adapter;
    UnuseableCouponViewHolder(UnuseableCouponAdapter adapter) {
        this.adapter = adapter;
    }
}
