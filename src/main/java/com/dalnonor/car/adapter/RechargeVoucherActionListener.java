/*
 * Click handler that asks the adapter's iMealCardList to show the details of the row's voucher.
 * iMealCardList is used unchecked, so it must be set before any click.
 */
package com.dalnonor.car.adapter;

import android.view.View;

import com.dalnonor.car.model.NewRechargeVoucherModles;

class RechargeVoucherActionListener implements View.OnClickListener {
    final NewRechargeVoucherAdapter adapter;
    final NewRechargeVoucherModles voucher;

    RechargeVoucherActionListener(NewRechargeVoucherAdapter adapter, NewRechargeVoucherModles voucher) {
        this.adapter = adapter;
        this.voucher = voucher;
    }

    @Override public void onClick(View v) {
        adapter.iMealCardList.onShowCardDetail(voucher);
    }
}
