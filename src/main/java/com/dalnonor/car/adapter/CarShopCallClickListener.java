/*
 * Forwards a tap on a shop row's call control to the adapter's shop-list listener, passing the
 * telephone number of the shop model captured at construction.
 */
package com.dalnonor.car.adapter;

import android.view.View;

import com.dalnonor.car.model.CarShopListModel;

class CarShopCallClickListener implements android.view.View.OnClickListener{
    final CarShopListAdapter adapter;
    final CarShopListModel model;
    CarShopCallClickListener(CarShopListAdapter adapter, CarShopListModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // With no listener registered on the adapter, the tap does nothing.
        if (adapter.iShopListListener != null) {
            adapter.iShopListListener.onCallShop(model.getTelephone());
        }
    }
}
