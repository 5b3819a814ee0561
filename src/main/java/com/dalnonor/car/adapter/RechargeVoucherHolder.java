/*
 * Per-row view cache for recharge vouchers: left and right layouts, a price text, and title,
 * subtitle, tag and info texts.
 */
package com.dalnonor.car.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

class RechargeVoucherHolder {
    final NewRechargeVoucherAdapter adapter;
    RelativeLayout leftLayout, rightLayout;
    TextView priceView;
    TextView titleView, subtitleView, tagView, infoView;

    RechargeVoucherHolder(NewRechargeVoucherAdapter adapter) {
        this.adapter = adapter;
    }
}
