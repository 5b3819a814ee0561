package com.dalnonor.car.adapter;

import android.view.View;

import com.dalnonor.car.model.ShopHistoryListModel;

/**
 * Sends the row's shop id and coordinate to onOrderAction. onclicklisener must be set first.
 */
class ShopOrderMapListener implements View.OnClickListener {
    final ShopOrderHistoryAdapter adapter;
    final ShopHistoryListModel model;

    ShopOrderMapListener(ShopOrderHistoryAdapter adapter, ShopHistoryListModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override public void onClick(View v) {
        adapter.onclicklisener.onOrderAction(model.getShop_id(), model.getShop_coordinate());
    }
}
