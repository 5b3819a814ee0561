/*
 * Holds the name TextView of one plate-area row, plus the CarPlateAreasAdapter that is passed to
 * the constructor.
 */
package com.dalnonor.car.usercar;

import android.widget.TextView;

class CarPlateAreaViewHolder {
    public TextView nameText;

    final CarPlateAreasAdapter adapter;

    CarPlateAreaViewHolder(CarPlateAreasAdapter adapter) {
        this.adapter = adapter;
    }
}
