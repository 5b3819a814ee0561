package com.dalnonor.car.model.payment;

import android.app.Activity;

import com.dalnonor.car.model.PaymentBase;
import com.dalnonor.car.model.UserSession;

/**
 * model.a.CardPayment under this package's name.
 */
public class CardPayment extends com.dalnonor.car.model.a.CardPayment {
    public CardPayment(Activity activity, UserSession user, PaymentBase payment) {
        super(activity, user, payment);
    }
}
