package com.dalnonor.car.model.a;

/**
 * A payment handler that also reports the outcome to a PayResultListener.
 */
public interface PaymentHandler extends com.dalnonor.car.model.pay.PaymentHandler {
    void setResultListener(PayResultListener listener);
}
