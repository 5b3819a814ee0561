package com.dalnonor.car.model.pay;

/**
 * model.a.PayResultListener under this package's method names: onPayStart/onOpen for paid,
 * onPayEnd/onClose for not paid.
 */
public interface PayResultListener extends com.dalnonor.car.model.a.PayResultListener {
    @Override
    default void onPayStarted() {
        onPayStart();
    }

    @Override
    default void onPayCancelled() {
        onPayEnd();
    }

    default void onPayStart() {
        onOpen();
    }

    default void onPayEnd() {
        onClose();
    }

    default void onOpen() {
    }

    default void onClose() {
    }
}
