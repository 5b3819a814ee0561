/*
 * Holds the name, description, price and time text views of one service row, together with its
 * owning adapter.
 */
package com.dalnonor.car.adapter;

import android.widget.TextView;

class CarShopServiceViewHolder {
    TextView serviceName;
    TextView serviceDesc;
    TextView servicePrice;
    TextView serviceTime;
    final CarShopServiceAdapter adapter;
    CarShopServiceViewHolder(CarShopServiceAdapter adapter) {
        this.adapter = adapter;
    }
}
