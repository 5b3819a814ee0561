/*
 * Caches the views of one car row, together with the adapter that owns the row: the icon, the
 * plate number, model and colour texts, the item layout and the swipe-right container.
 */
package com.dalnonor.car.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnonor.car.custom.swipeView.SwipeRightLayout;

class CommonCarViewHolder {
    ImageView icon;
    TextView carNo;
    TextView carModel;
    TextView carColor;
    RelativeLayout itemLayout;
    SwipeRightLayout swipeLayout;
    final CommonCarAdapter adapter;

    CommonCarViewHolder(CommonCarAdapter adapter) {
        this.adapter = adapter;
    }
}
