/*
 * Holds the name, condition, value and date text views of one row listed by UseableCouponAdapter.
 */
package com.dalnonor.car.adapter;

import android.widget.TextView;

class UseableCouponViewHolder {

    TextView couponName;
    TextView couponCondition;
    TextView couponValue;
    TextView couponDate;

    final UseableCouponAdapter adapter;
    UseableCouponViewHolder(UseableCouponAdapter adapter) {
        this.adapter = adapter;
    }
}
