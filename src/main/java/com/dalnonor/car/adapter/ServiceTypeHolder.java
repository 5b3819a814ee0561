/*
 * RecyclerView holder for a service type row. It looks up the name text and background image once,
 * so bindItem can restyle them without searching the view tree again.
 */
package com.dalnonor.car.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnonor.car.R;

class ServiceTypeHolder extends RecyclerView.ViewHolder {
    final ServiceTypeAdapter adapter;
    TextView nameView;
    ImageView bgView;

    public ServiceTypeHolder(ServiceTypeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        nameView = (TextView) itemView.findViewById(R.id.shop_service_type_text);
        bgView = (ImageView) itemView.findViewById(R.id.shop_service_type_img);
    }
}
