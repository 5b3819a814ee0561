package com.dalnonor.car.callbacks;

/**
 * The pay dialogs map completion, rejection, close, HTTP result and HTTP error onto these.
 */
public interface PayStateListener {
    public void onPayCompleted();
    public void onPayRejected();
    public void onPayClosed();
    public void onPayPrepared();
    public void onPayProcessing();
}
