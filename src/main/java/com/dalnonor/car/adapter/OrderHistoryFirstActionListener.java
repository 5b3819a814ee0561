/*
 * Click handler for an order history row's first button. It sends action code 0 with the row's
 * Transaction to the adapter's onclicklisener, which must be set before any click.
 */
package com.dalnonor.car.adapter;

import android.view.View;

import com.dalnonor.car.model.Transaction;

class OrderHistoryFirstActionListener implements View.OnClickListener {
    final OrderHistoryAdapter adapter;
    final Transaction transaction;

    OrderHistoryFirstActionListener(OrderHistoryAdapter adapter, Transaction transaction) {
        this.adapter = adapter;
        this.transaction = transaction;
    }

    @Override public void onClick(View v) {
        adapter.onclicklisener.onAction(0, transaction);
    }
}
