/*
 * Keeps PayDialog's mapping of outcomes to OrderListCallback, but showPayment opens a
 * PointOrderPayDialog; the inherited show and pay still open OrderPayDialog.
 */
package com.dalnonor.car.dialogs;

import android.app.Activity;

import com.dalnonor.car.listener.OrderListCallback;
import com.dalnonor.car.model.UserSession;

/**
 * PayDialog for a station point order: it opens PointOrderPayDialog.
 */
public class PaymentDialog extends PayDialog {

    public PaymentDialog(Activity activity) {
        super(activity);
    }

    /**
     * Same as setCallback.
     */
    public void setListener(OrderListCallback listener) {
        setCallback(listener);
    }

    public void showPayment(float amount, long orderId, UserSession session) {
        PointOrderPayDialog dialog = new PointOrderPayDialog(activity);
        dialog.setPayListener(this);
        dialog.showPayDialog(amount, orderId, session);
    }
}
