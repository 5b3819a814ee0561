package com.dalnonor.car.model;

/**
 * TransactionPayCallback for a station point order payment.
 */
class PointPayCallback extends TransactionPayCallback {
    PointPayCallback(PaymentController controller, int payType) {
        super(controller, payType);
    }
}
