/*
 * Holds the value, type, name, use status and validity date text views of one shop voucher row.
 */
package com.dalnonor.car.adapter;

import android.widget.TextView;

class ShopVoucherViewHolder {

    TextView voucherValue;
    TextView voucherType;
    TextView voucherName;
    TextView useStatus;
    TextView validDate;
    final ShopVoucherAdapter adapter;
    ShopVoucherViewHolder(ShopVoucherAdapter adapter) {
        this.adapter = adapter;
    }
}
