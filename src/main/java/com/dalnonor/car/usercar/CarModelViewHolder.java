/*
 * Holds the two text views of a brand row, stored as the row's tag.
 */
package com.dalnonor.car.usercar;

import android.widget.TextView;

public class CarModelViewHolder {
    public TextView nameText;
    TextView letterText;
}
