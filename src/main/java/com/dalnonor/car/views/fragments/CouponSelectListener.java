/*
 * Options-picker callback that turns a chosen wash-type index into the order fragment's current
 * selection, updates the price label and service id, then reloads vouchers.
 */
package com.dalnonor.car.views.fragments;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.dalnonor.car.model.AddressModel2;

class CouponSelectListener implements OnOptionsSelectListener {
    final OrderFragment orderFragment;

    CouponSelectListener(OrderFragment orderFragment) {
        this.orderFragment = orderFragment;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3, View v) {
        // option1 indexes the user manager's wash-type list, and the cast needs that entry to be
        // an AddressModel2.
        orderFragment.addressModel = (AddressModel2) orderFragment.userManager.getWashTypes().get(option1);
        // For example, a price of 30 is shown as the name followed by （¥30）.
        orderFragment.carPriceText.setText(orderFragment.addressModel.getName() + "（¥" + orderFragment.addressModel.getPrice() + "）");
        orderFragment.carType = orderFragment.addressModel.getServiceId();
        // This runs last, after carType has been updated from the selected entry.
        orderFragment.loadVouchers();
    }
}
