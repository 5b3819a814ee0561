package com.dalnonor.car.model.payment;

import android.app.Activity;

import com.dalnonor.car.model.PaymentBase;
import com.dalnonor.car.model.UserSession;

/**
 * model.a.ActivityRechargeCallback under this package's name.
 */
public class ActivityRechargeCallback extends com.dalnonor.car.model.a.ActivityRechargeCallback {
    public ActivityRechargeCallback(Activity activity, UserSession user, PaymentBase payment) {
        super(activity, user, payment);
    }
}
