/*
 * Holds the icon, name, price, brand and level views of one car-type row, plus the
 * CarTypeListAdapter that is passed in at construction.
 */
package com.dalnonor.car.usercar;

import android.widget.ImageView;
import android.widget.TextView;

class CarTypeViewHolder {
    ImageView iconView;

    TextView nameView;

    TextView priceView;

    TextView brandView;

    TextView levelView;

    final CarTypeListAdapter adapter;

    CarTypeViewHolder(CarTypeListAdapter adapter) {
        this.adapter = adapter;
    }
}
