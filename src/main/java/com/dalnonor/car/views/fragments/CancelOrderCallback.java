/*
 * Confirm-popup callback that cancels an order over HTTP once the user confirms. onConfirm picks
 * the request type from the flow's fromCode, and the flow itself receives the response as
 * listener. Declining the popup does nothing.
 */
package com.dalnonor.car.views.fragments;

import com.dalnonor.car.httpaction.CancelTransactionHttpAction;
import com.dalnonor.car.httpaction.PointCanclePointAction;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.custom.view.ConfirmPopupListener;
import com.dalnonor.car.data.SessionManager;

class CancelOrderCallback implements ConfirmPopupListener {
    final OrderDetailFlow orderFlow;
    final int transactionId;

    CancelOrderCallback(OrderDetailFlow orderFlow, int transactionId) {
        this.orderFlow = orderFlow;
        this.transactionId = transactionId;
    }

    @Override
    public void onConfirm() {
        // A fromCode of 0 sends a transaction cancel, built with the account first. Any other
        // value sends a point cancel, built with the id first, so the two constructors take their
        // arguments in different orders.
        if (orderFlow.fromCode == 0) {
            CancelTransactionHttpAction action = new CancelTransactionHttpAction(SessionManager.getInstance().getAccount(), transactionId);
            action.setListener(orderFlow);
            HttpManager.getInstance().send(action);
        } else {
            PointCanclePointAction action = new PointCanclePointAction(transactionId, SessionManager.getInstance().getAccount());
            action.setListener(orderFlow);
            HttpManager.getInstance().send(action);
        }
    }

    @Override
    public void onCancel() {

    }
}
