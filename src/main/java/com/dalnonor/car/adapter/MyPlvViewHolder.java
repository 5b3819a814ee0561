/*
 * Holds the plate, colour, model, seat type and status text views of one row.
 */
package com.dalnonor.car.adapter;

import android.widget.TextView;

class MyPlvViewHolder {

    TextView plateNo;
    TextView color;
    TextView model;
    TextView seatType;
    TextView status;
    final MyPlvAdapter adapter;
    MyPlvViewHolder(MyPlvAdapter adapter) {
        this.adapter = adapter;
    }
}
