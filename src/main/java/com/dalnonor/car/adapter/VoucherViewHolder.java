/*
 * Holds a voucher row's icon and its name, condition, value, validity date and status text views,
 * together with the owning adapter.
 */
package com.dalnonor.car.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class VoucherViewHolder {
    ImageView voucherIcon;
    TextView voucherName;
    TextView voucherCondition;
    TextView voucherValue;
    TextView validDate;
    TextView voucherStatus;
    final VoucherAdapter adapter;
    VoucherViewHolder(VoucherAdapter adapter) {
        this.adapter = adapter;
    }

}
