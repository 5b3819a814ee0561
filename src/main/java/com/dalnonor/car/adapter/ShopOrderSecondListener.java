package com.dalnonor.car.adapter;

import android.view.View;

import com.dalnonor.car.model.ShopHistoryListModel;

/**
 * Sends action 1 with the row's model. onclicklisener must be set before any click.
 */
class ShopOrderSecondListener implements View.OnClickListener {
    final ShopOrderHistoryAdapter adapter;
    final ShopHistoryListModel model;

    ShopOrderSecondListener(ShopOrderHistoryAdapter adapter, ShopHistoryListModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override public void onClick(View v) {
        adapter.onclicklisener.onOrderClick(1, model);
    }
}
