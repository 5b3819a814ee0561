package com.dalnonor.car.listener;

/**
 * The outcome of the other version's order pay dialogs (dialogs.PayDialog, PaymentDialog).
 */
public interface OrderListCallback {
    void onPayCompleted();

    void onPayCancelled();

    void onPayFailed();

    void onDialogDismissed();

    void onPayCancelConfirmed();
}
