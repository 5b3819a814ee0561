/*
 * Fetches cash price data for a user from userAccount/cashPrice and parses it into a
 * CashPriceResult.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.response.HttpResponse;
import com.dalnonor.car.entity.result.CashPriceResult;
import com.dalnonor.car.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCashPriceAction extends AccountHttpAction {

	public GetCashPriceAction(UserInfo user) {
		super("userAccount/cashPrice",user);
	}

	/**
	 * Empty: apart from the user data the account base class adds, the request has no parameters.
	 */
	@Override
	protected void buildAccountParams() {
	}

	@Override
	protected HttpResponse parseResponse(JSONObject json) throws JSONException {
		CashPriceResult result = new CashPriceResult();
		result.parse(json);
		return result;
	}

}
