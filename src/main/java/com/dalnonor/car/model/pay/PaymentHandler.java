package com.dalnonor.car.model.pay;

import com.dalnonor.car.model.PaymentBase;

/**
 * Carries out a payment whose order the server has created: pay type 10 takes the signed order
 * string, pay type 20 the seven WeChat fields. model.a.PaymentHandler is the full form.
 */
public interface PaymentHandler {
    int getStateCode();

    void setPayment(PaymentBase payment);

    void pay(String payParams);

    void payWithParams(String appId, String nonceStr, String packageValue, String partnerId,
                       String prepayId, String timestamp, String sign);
}
