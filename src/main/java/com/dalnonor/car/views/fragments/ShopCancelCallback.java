/*
 * Confirm-popup callback that, on confirm, sends a shop transaction cancel for the stored id with
 * the session account. ShopHistoryFragment handles the reply in onResult, where it shows a toast
 * and puts the list back into refreshing. Cancelling the popup sends nothing.
 */
package com.dalnonor.car.views.fragments;

import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.custom.view.ConfirmPopupListener;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.httpaction.ShopTransactionCancelAction;

class ShopCancelCallback implements ConfirmPopupListener {
    final ShopHistoryFragment fragment;
    final long shopId;
    ShopCancelCallback(ShopHistoryFragment fragment, long shopId) {
        this.fragment = fragment;
        this.shopId = shopId;
    }

    @Override
    public void onConfirm() {
        ShopTransactionCancelAction action = new ShopTransactionCancelAction(shopId, SessionManager.getInstance().getAccount());
        action.setListener(this.fragment);
        HttpManager.getInstance().send(action);
    }

    @Override
    public void onCancel() {

    }
}
