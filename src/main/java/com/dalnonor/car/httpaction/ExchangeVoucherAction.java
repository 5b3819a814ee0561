/*
 * Sends an exchange code to voucher/exchangeVoucher and parses the reply as a VoucherListResponse,
 * so callers receive the granted vouchers as a list.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.VoucherListResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Redeems an exchange code; the reply lists the vouchers granted.
 */
public class ExchangeVoucherAction extends AccountHttpAction {
	private String code;

	public ExchangeVoucherAction(UserSession user, String code) {
		super("voucher/exchangeVoucher", user);
		this.code = code;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		VoucherListResponse response = new VoucherListResponse();
		response.parse(json);
		return response;
	}

	@Override
	protected void addExtraParams() {
		// The code is sent exactly as given, with no trimming or empty check here.
		putParam("code", code);
	}
}
