/*
 * Turns PayStateListener outcomes from a pay dialog into OrderListCallback calls. Each show or pay
 * call builds a fresh OrderPayDialog with this object as its listener, so outcomes arrive through
 * the overrides below. Every override does nothing while no callback is set.
 */
package com.dalnonor.car.dialogs;

import android.app.Activity;

import com.dalnonor.car.callbacks.PayStateListener;
import com.dalnonor.car.listener.OrderListCallback;
import com.dalnonor.car.model.UserInfo;
import com.dalnonor.car.model.UserSession;

/**
 * The other version's order pay dialog: it opens OrderPayDialog for the session and reports the
 * outcome to an OrderListCallback (paid, not paid, request failed, closed).
 */
public class PayDialog implements PayStateListener {
    /**
     * Protected so a subclass can open its own dialog on the same activity.
     */
    protected Activity activity;
    private OrderListCallback callback;

    public PayDialog(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(OrderListCallback callback) {
        this.callback = callback;
    }

    /**
     * user must be non-null; only its session is used.
     */
    public void show(float amount, long orderId, UserInfo user) {
        pay(amount, orderId, user.getSession());
    }

    public void pay(float amount, long orderId, UserSession session) {
        OrderPayDialog dialog = new OrderPayDialog(activity);
        dialog.setPayListener(this);
        dialog.showPayDialog(amount, orderId, session);
    }

    @Override
    public void onPayCompleted() {
        if (callback != null) {
            callback.onPayCompleted();
        }
    }

    @Override
    public void onBalancePaid() {
        // A balance payment is reported the same as any completed payment.
        onPayCompleted();
    }

    @Override
    public void onPayRejected() {
        // A rejection is reported as a cancellation, separate from onPayFailed.
        if (callback != null) {
            callback.onPayCancelled();
        }
    }

    @Override
    public void onBalancePayFailed() {
        if (callback != null) {
            callback.onPayFailed();
        }
    }

    @Override
    public void onPayClosed() {
        if (callback != null) {
            // Closing reports the cancel as confirmed before the dismissal.
            callback.onPayCancelConfirmed();
            callback.onDialogDismissed();
        }
    }
}
