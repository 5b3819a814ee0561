package com.dalnonor.car.adapter;

import android.view.View;

import com.dalnonor.car.model.NewRechargeVoucherModles;

/**
 * Reports the row's voucher as selected. iMealCardList must be set before any click.
 */
class RechargeVoucherSelectListener implements View.OnClickListener {
    final NewRechargeVoucherAdapter adapter;
    final NewRechargeVoucherModles voucher;

    RechargeVoucherSelectListener(NewRechargeVoucherAdapter adapter, NewRechargeVoucherModles voucher) {
        this.adapter = adapter;
        this.voucher = voucher;
    }

    @Override public void onClick(View v) {
        adapter.iMealCardList.onVoucherDeselected(voucher);
    }
}
