package com.dalnonor.car.callbacks;

/**
 * The pay dialogs map a completed payment, a rejected one, the close button, and the balance
 * (pay type 60) request's result and error onto these.
 */
public interface PayStateListener {
    public void onPayCompleted();
    public void onPayRejected();
    public void onPayClosed();
    public void onBalancePaid();
    public void onBalancePayFailed();
}
