/*
 * Holds the title and detail text views of one address row, together with its owning adapter.
 */
package com.dalnonor.car.adapter;

import android.widget.TextView;

class CommonAddressViewHolder {

    public TextView addressTitle;
    public TextView addressDetail;
    final CommonAddressAdapter adapter;
    CommonAddressViewHolder(CommonAddressAdapter adapter) {
        this.adapter = adapter;
    }
}
