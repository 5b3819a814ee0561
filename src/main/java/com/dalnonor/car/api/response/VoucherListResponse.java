package com.dalnonor.car.api.response;

import com.dalnonor.car.response.NewVoucherListResponse;

/** The other version's name for NewVoucherListResponse (getVouchers()). */
public class VoucherListResponse extends NewVoucherListResponse {
}
