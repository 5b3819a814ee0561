/*
 * Turns a tap on a priced service row into an order request, handing the service model captured at
 * construction to the adapter's order listener.
 */
package com.dalnonor.car.adapter;

import android.view.View;

import com.dalnonor.car.model.ShopPricesServiceModel;

class CarShopOrderClickListener implements android.view.View.OnClickListener{
    final CarShopServiceAdapter adapter;
    final ShopPricesServiceModel model;
    CarShopOrderClickListener(CarShopServiceAdapter adapter, ShopPricesServiceModel model) {
        this.adapter = adapter;
        this.model = model;
    }
    @Override
    public void onClick(View v) {
        // The tap is skipped when the adapter has no order listener set.
        if (adapter.iCreateOrder != null) {
            adapter.iCreateOrder.onCreateOrder(model);
        }
    }
}
