/*
 * Per-row view cache for the order flow list: a title, four image views and time, amount and note
 * texts, tied to their adapter.
 */
package com.dalnonor.car.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class OrderFlowHolder {
    final OrderFlowListAdapter adapter;
    TextView titleView;
    ImageView iconView, checkView, markView, statusIcon;
    TextView timeView, amountView, noteView;

    OrderFlowHolder(OrderFlowListAdapter adapter) {
        this.adapter = adapter;
    }
}
