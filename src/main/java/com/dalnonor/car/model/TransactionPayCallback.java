package com.dalnonor.car.model;

import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.response.PayResponse;

/**
 * Hands the created order payment to the attached handler: pay type 10 gets the parameter string,
 * 20 the seven WeChat fields. A failed request exits the controller's state.
 */
class TransactionPayCallback implements ActionListener {
    final PaymentController controller;
    final int payType;

    TransactionPayCallback(PaymentController controller, int payType) {
        this.controller = controller;
        this.payType = payType;
    }

    @Override
    public void onResult(Object data, AbsHttpAction action) {
        if (data instanceof PayResponse) {
            PayResponse resp = (PayResponse) data;
            if (payType == 10) {
                controller.forward(resp.getPayParams());
            } else if (payType == 20) {
                controller.forwardDetailed(resp.getAppId(), resp.getNonceStr(), resp.getPackageName(),
                        resp.getPartnerId(), resp.getPrepayId(), resp.getTimestamp(), resp.getSign());
            }
        }
    }

    @Override
    public void onError(Object data, Throwable error) {
        controller.state.onExit(controller);
    }
}
