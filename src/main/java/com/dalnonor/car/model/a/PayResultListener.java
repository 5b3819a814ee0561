package com.dalnonor.car.model.a;

/**
 * The outcome of a payment handler: paid (onPayStarted) or not paid (onPayCancelled).
 */
public interface PayResultListener {
    void onPayStarted();

    void onPayCancelled();
}
