package com.dalnonor.car.callbacks;

import com.dalnonor.car.model.NewRechargeVoucherModles;

/**
 * Reports a voucher being selected or deselected and passes that voucher.
 */
public interface VoucherSelectListener {
    void onVoucherSelected(NewRechargeVoucherModles voucher);
    void onVoucherDeselected(NewRechargeVoucherModles voucher);
}
