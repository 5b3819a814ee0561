/*
 * Holds the item layout and the name, condition, value and validity date text views of one usable
 * voucher row.
 */
package com.dalnonor.car.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

class UseableVoucherViewHolder {

    LinearLayout itemLayout;
    TextView voucherName;
    TextView voucherCondition;
    TextView voucherValue;
    TextView validDate;
    final UseableVoucherAdapter adapter;
    UseableVoucherViewHolder(UseableVoucherAdapter adapter) {
        this.adapter = adapter;
    }
}
