/*
 * Click handler for a point order row's second action. It sends code 1 with the row's
 * PointHistoryListModel to the adapter's onclicklisener, which must be set before any click.
 */
package com.dalnonor.car.adapter;

import android.view.View;

import com.dalnonor.car.model.PointHistoryListModel;

class PointOrderSecondListener implements View.OnClickListener {
    final PointOrderHistoryAdapter adapter;
    final PointHistoryListModel model;

    PointOrderSecondListener(PointOrderHistoryAdapter adapter, PointHistoryListModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override public void onClick(View v) {
        adapter.onclicklisener.onAction(1, model);
    }
}
