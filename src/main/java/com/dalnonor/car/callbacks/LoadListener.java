package com.dalnonor.car.callbacks;

import java.util.List;

/**
 * The order form's inputs coming back from their pickers: the chosen staff, the remark and the
 * chosen voucher.
 */
public interface LoadListener {
    void onStaffChosen(List staffIds);

    void onRemarkSet(String remark);

    /**
     * An id of -1 means no voucher is chosen.
     */
    void onVoucherChosen(long voucherId, float voucherPrice);
}
