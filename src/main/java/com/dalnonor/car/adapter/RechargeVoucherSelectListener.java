package com.dalnonor.car.adapter;

import android.view.View;

import com.dalnonor.car.model.NewRechargeVoucherModles;

/**
 * Asks to buy the row's voucher. iMealCardList must be set before any click.
 */
class RechargeVoucherSelectListener implements View.OnClickListener {
    final NewRechargeVoucherAdapter adapter;
    final NewRechargeVoucherModles voucher;

    RechargeVoucherSelectListener(NewRechargeVoucherAdapter adapter, NewRechargeVoucherModles voucher) {
        this.adapter = adapter;
        this.voucher = voucher;
    }

    @Override public void onClick(View v) {
        adapter.iMealCardList.onBuyVoucher(voucher);
    }
}
