package com.dalnonor.car.model.a;

import android.app.Activity;

import com.dalnonor.car.model.PaymentBase;
import com.dalnonor.car.model.UserSession;

/**
 * Pay type 20 (WeChat). Like CardPayment, the SDK can't be had, so the payment ends unpaid.
 */
public class ActivityRechargeCallback extends CardPayment {
    public ActivityRechargeCallback(Activity activity, UserSession user, PaymentBase payment) {
        super(activity, user, payment);
    }

    @Override
    public int getStateCode() {
        return 20;
    }
}
