package com.dalnonor.car.callbacks;

import com.dalnonor.car.model.NewRechargeVoucherModles;

/**
 * The voucher row's actions: show the card detail of that voucher, or buy it.
 */
public interface VoucherSelectListener {
    void onShowCardDetail(NewRechargeVoucherModles voucher);
    void onBuyVoucher(NewRechargeVoucherModles voucher);
}
