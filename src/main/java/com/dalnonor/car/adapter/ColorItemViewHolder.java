/*
 * Caches the row layout, colour icon and colour name views of one colour list item, tied to the
 * adapter that built it.
 */
package com.dalnonor.car.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ColorItemViewHolder {
    LinearLayout itemLayout;
    ImageView colorIcon;
    TextView colorName;
    final ColorItemAdapter adapter;
    ColorItemViewHolder(ColorItemAdapter adapter) {
        this.adapter = adapter;
    }
}
