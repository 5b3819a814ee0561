/*
 * Holds the three text views of one car-choice row, plus the ChooseCarAdapter that is given to the
 * constructor.
 */
package com.dalnonor.car.usercar;

import android.widget.TextView;

class ChooseCarViewHolder {
    public TextView secondText;
    public TextView firstText;
    public TextView thirdText;

    final ChooseCarAdapter adapter;

    ChooseCarViewHolder(ChooseCarAdapter adapter) {
        this.adapter = adapter;
    }
}
