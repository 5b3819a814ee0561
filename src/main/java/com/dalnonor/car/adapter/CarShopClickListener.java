/*
 * Click handler for one shop row. On a click it hands the row's CarShopListModel to the adapter's
 * iShopListListener, and does nothing while that listener is null.
 */
package com.dalnonor.car.adapter;

import android.view.View;

import com.dalnonor.car.model.CarShopListModel;

class CarShopClickListener implements View.OnClickListener {
    final CarShopListAdapter adapter;
    final CarShopListModel model;

    CarShopClickListener(CarShopListAdapter adapter, CarShopListModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override public void onClick(View v) {
        // The listener is read at click time, so one set after the row was bound still receives
        // the click.
        if (adapter.iShopListListener != null) {
            adapter.iShopListListener.onOpenShop(model);
        }
    }
}
