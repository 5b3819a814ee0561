package com.dalnonor.car.adapter;

import android.view.View;

import com.dalnonor.car.model.ShopHistoryListModel;

/**
 * Sends action 0 with the row's model. onclicklisener must be set before any click.
 */
class ShopOrderFirstListener implements View.OnClickListener {
    final ShopOrderHistoryAdapter adapter;
    final ShopHistoryListModel model;

    ShopOrderFirstListener(ShopOrderHistoryAdapter adapter, ShopHistoryListModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override public void onClick(View v) {
        adapter.onclicklisener.onOrderClick(0, model);
    }
}
