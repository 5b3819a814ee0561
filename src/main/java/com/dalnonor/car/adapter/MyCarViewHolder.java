/*
 * Holds the car icon, plate number and model views of one row in the adapter's car list.
 */
package com.dalnonor.car.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class MyCarViewHolder {

    ImageView carIcon;
    TextView carNo;
    TextView carModel;
    final MyAdapter adapter;
    MyCarViewHolder(MyAdapter adapter) {
        this.adapter = adapter;
    }
    
}
