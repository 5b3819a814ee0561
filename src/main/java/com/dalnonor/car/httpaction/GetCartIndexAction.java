/*
 * Account request for the wallet page's packs: the user session goes to AccountHttpAction, no
 * extra parameters are added, and the reply is parsed into a RechargeVoucherListResponse.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.RechargeVoucherListResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The voucher and recharge packs on sale (wallet page).
 */
public class GetCartIndexAction extends AccountHttpAction {

	public GetCartIndexAction(UserSession user) {
		super("card/cardIndex", user);
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		// Returned whether or not the reply reports success.
		RechargeVoucherListResponse response = new RechargeVoucherListResponse();
		response.parse(json);
		return response;
	}
}
