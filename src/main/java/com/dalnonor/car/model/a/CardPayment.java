package com.dalnonor.car.model.a;

import android.app.Activity;

import com.dalnonor.car.model.PaymentBase;
import com.dalnonor.car.model.UserSession;

/**
 * Pay type 10 (Alipay). The payment SDK is a billing service that can't be had here, so every
 * payment handed to it ends unpaid: the payment and the result listener hear onPayCancelled.
 */
public class CardPayment implements PaymentHandler {
    protected PaymentBase payment;
    private PayResultListener resultListener;

    public CardPayment(Activity activity, UserSession user, PaymentBase payment) {
        this.payment = payment;
    }

    @Override
    public int getStateCode() {
        return 10;
    }

    @Override
    public void setPayment(PaymentBase payment) {
        this.payment = payment;
    }

    @Override
    public void setResultListener(PayResultListener listener) {
        this.resultListener = listener;
    }

    @Override
    public void pay(String payParams) {
        unpaid();
    }

    @Override
    public void payWithParams(String appId, String nonceStr, String packageValue, String partnerId,
                              String prepayId, String timestamp, String sign) {
        unpaid();
    }

    protected void unpaid() {
        if (payment != null) {
            payment.onPayCancelled();
        }
        if (resultListener != null) {
            resultListener.onPayCancelled();
        }
    }
}
