/*
 * Fetches the bank list for a user from userAccount/bankList and parses it into a
 * BankListResponse.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.response.HttpResponse;
import com.dalnonor.car.net.response.BankListResponse;
import com.dalnonor.car.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class GetBankListAction extends AccountHttpAction {

	public GetBankListAction(UserInfo user) {
		super("userAccount/bankList",user);
	}

	/**
	 * Empty: the request sends no values of its own, only what the account base class adds for the
	 * user.
	 */
	@Override
	protected void buildAccountParams() {
	}

	@Override
	protected HttpResponse parseResponse(JSONObject json) throws JSONException {
		BankListResponse result = new BankListResponse();
		result.parse(json);
		return result;
	}

}
