/*
 * Caches the views of one shop order history row, along with the owning adapter. These are the
 * order time, the shop icon and status icon, the shop name and address, the order state, number
 * and price, and the detail layout.
 */
package com.dalnonor.car.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ShopOrderHistoryViewHolder {
    RelativeLayout itemLayout;
    TextView orderTime;
    ImageView icon;
    ImageView statusIcon;
    TextView shopName;
    TextView shopAddress;
    TextView orderState;
    TextView orderNo;
    TextView orderPrice;
    LinearLayout detailLayout;

    final ShopOrderHistoryAdapter adapter;
    ShopOrderHistoryViewHolder(ShopOrderHistoryAdapter adapter) {
        this.adapter = adapter;
    }
}
