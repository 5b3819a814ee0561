/*
 * Forwards a tap on a shop row to the adapter's shop-list listener as a navigation request that
 * carries the whole shop model captured at construction.
 */
package com.dalnonor.car.adapter;

import android.view.View;

import com.dalnonor.car.model.CarShopListModel;

class CarShopItemClickListener implements android.view.View.OnClickListener{
    final CarShopListAdapter adapter;
    final CarShopListModel model;
    CarShopItemClickListener(CarShopListAdapter adapter, CarShopListModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // The listener field is read at click time, so a listener set after the row was bound
        // still receives taps.
        if (adapter.iShopListListener != null) {
            adapter.iShopListListener.onNavigateToShop(model);
        }
    }
}
