/*
 * Confirm-popup callback that cancels a visiting-service transaction. On confirm it sends a
 * transaction cancel with the session account and the stored id, and VisitingHistoryFragment
 * receives the reply, shows a toast and puts its list back into refreshing. Cancelling the popup
 * sends nothing.
 */
package com.dalnonor.car.views.fragments;

import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.custom.view.ConfirmPopupListener;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.httpaction.CancelTransactionHttpAction;

class VisitingHistoryCancelCallback implements ConfirmPopupListener {
    final VisitingHistoryFragment visitingFragment;
    final int transactionId;

    VisitingHistoryCancelCallback(VisitingHistoryFragment visitingFragment, int transactionId) {
        this.visitingFragment = visitingFragment;
        this.transactionId = transactionId;
    }

    @Override
    public void onConfirm() {
        CancelTransactionHttpAction action = new CancelTransactionHttpAction(SessionManager.getInstance().getAccount(), transactionId);
        action.setListener(visitingFragment);
        HttpManager.getInstance().send(action);
    }

    @Override
    public void onCancel() {

    }
}
