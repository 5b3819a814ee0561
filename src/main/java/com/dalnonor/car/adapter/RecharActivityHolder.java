/*
 * Per-row view cache for the recharge activity list: title and value texts and the row layout.
 */
package com.dalnonor.car.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

class RecharActivityHolder {
    final RecharActivityAdapter adapter;
    TextView titleView, valueView;

    RelativeLayout layout;

    RecharActivityHolder(RecharActivityAdapter adapter) {
        this.adapter = adapter;
    }
}
