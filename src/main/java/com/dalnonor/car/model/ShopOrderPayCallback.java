package com.dalnonor.car.model;

/**
 * TransactionPayCallback for a shop order payment.
 */
class ShopOrderPayCallback extends TransactionPayCallback {
    ShopOrderPayCallback(PaymentController controller, int payType) {
        super(controller, payType);
    }
}
