/*
 * Click handler that reports the bound order flow entry's state to the adapter's iOrderCheckPic as
 * the new index.
 */
package com.dalnonor.car.adapter;

import android.view.View;

import com.dalnonor.car.model.OrderFlowInfoModel;

class OrderFlowStateListener implements View.OnClickListener {
    final OrderFlowListAdapter adapter;
    final OrderFlowInfoModel info;

    OrderFlowStateListener(OrderFlowListAdapter adapter, OrderFlowInfoModel info) {
        this.adapter = adapter;
        this.info = info;
    }

    /**
     * iOrderCheckPic is used without a null check, so it must be set before any click.
     */
    @Override public void onClick(View v) {
        adapter.iOrderCheckPic.onIndexChanged(info.getState());
    }
}
