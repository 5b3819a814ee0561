/*
 * Popup callbacks for buying a meal card: confirming starts the purchase on the activity, and
 * cancelling does nothing.
 */
package com.dalnonor.car.views.activitys;

import com.dalnonor.car.custom.view.SimplePopupListener;

class NewBuyMealCardDialogListener implements SimplePopupListener {

    final NewBuyMealCardActivity activity;

    NewBuyMealCardDialogListener(NewBuyMealCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.buyCard();
    }

    @Override
    public void onCancel() {
        //cancel
    }
}
