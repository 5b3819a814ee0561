/*
 * Callbacks for tapping an order row, identified by position and model, or for running a named
 * action on an order id.
 */
package com.dalnonor.car.adapter;

import com.dalnonor.car.model.ShopHistoryListModel;

public interface ShopOrderHistoryListener {
    void onOrderClick(int position, ShopHistoryListModel model);
    void onOrderAction(long orderId, String action);
}
