/*
 * Per-row view cache for the order history list: title, time, amount, status, type, detail,
 * remark, pay and cancel texts, plus the button row layout.
 */
package com.dalnonor.car.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

class OrderHistoryHolder {
    final OrderHistoryAdapter adapter;
    TextView titleView;
    TextView timeView, amountView, statusView, typeView;
    TextView detailView, remarkView, payView, cancelView;
    LinearLayout buttonLayout;

    OrderHistoryHolder(OrderHistoryAdapter adapter) {
        this.adapter = adapter;
    }
}
