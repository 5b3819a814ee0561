package com.dalnonor.car.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * View references for one shop row, tied to its owning adapter.
 */
class CarShopListViewHolder {
    ImageView shopPhoto;
    ImageView navigateIcon;
    ImageView callIcon;
    TextView sortBadge;
    TextView shopClickView;
    TextView shopName;
    TextView orderCount;
    TextView serviceType;
    TextView address;
    TextView distance;
    final CarShopListAdapter adapter;
    CarShopListViewHolder(CarShopListAdapter adapter) {
        this.adapter = adapter;
    }
}
