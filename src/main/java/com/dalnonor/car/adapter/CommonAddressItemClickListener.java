/*
 * Reports the selection of a saved address row by sending the row's coordinate string, the address
 * model and the tag given at construction to the adapter's address listener.
 */
package com.dalnonor.car.adapter;

import android.view.View;

class CommonAddressItemClickListener implements android.view.View.OnClickListener{
    final CommonAddressLvAdapter adapter;
    final int position;
    final String tag;
    CommonAddressItemClickListener(CommonAddressLvAdapter adapter, int position, String tag) {
        this.adapter = adapter;
        this.position = position;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        // The tag goes in as the listener's title argument, and the row is looked up by position
        // at tap time.
        adapter.iCommonAddr.onAddressSelect(adapter.listAddress.get(position).getCoordinate(), adapter.listAddress.get(position), tag);
    }
}
