/*
 * Holds the single voucher-name text view of an exchange voucher row, together with its adapter.
 */
package com.dalnonor.car.adapter;

import android.widget.TextView;

class ExchangeVoucherViewHolder {

    TextView voucherName;
    final ExchangeVoucherAdapter adapter;
    ExchangeVoucherViewHolder(ExchangeVoucherAdapter adapter) {
        this.adapter = adapter;
    }
}
