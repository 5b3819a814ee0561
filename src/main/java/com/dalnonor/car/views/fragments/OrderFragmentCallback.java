/*
 * Confirm-popup callback that submits the order fragment's order when the user confirms;
 * cancelling leaves everything as it is.
 */
package com.dalnonor.car.views.fragments;

import com.dalnonor.car.custom.view.ConfirmPopupListener;

class OrderFragmentCallback implements ConfirmPopupListener {
    final OrderFragment orderFragment;

    OrderFragmentCallback(OrderFragment orderFragment) {
        this.orderFragment = orderFragment;
    }

    @Override
    public void onConfirm() {
        orderFragment.submitOrder();
    }

    @Override
    public void onCancel() {

    }
}
