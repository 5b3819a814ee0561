/*
 * Per-row view cache for the point order history list: six text views, an icon, the row's root
 * layout and its detail layout, tied to the adapter.
 */
package com.dalnonor.car.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

class PointOrderHolder {
    final PointOrderHistoryAdapter adapter;
    TextView timeView, amountView, statusView, titleView, typeView, remarkView;
    ImageView iconView;
    RelativeLayout rootLayout;
    LinearLayout detailLayout;

    PointOrderHolder(PointOrderHistoryAdapter adapter) {
        this.adapter = adapter;
    }
}
