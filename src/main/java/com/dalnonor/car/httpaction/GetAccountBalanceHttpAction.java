/*
 * Requests user/getBalance. On success, the balance is copied into the session, so later reads of
 * the session see it.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.BalanceResult;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the account balance and stores it on the session.
 */
public class GetAccountBalanceHttpAction extends AccountHttpAction {

	public GetAccountBalanceHttpAction(UserSession user) {
		super("user/getBalance", user);
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		BalanceResult result = new BalanceResult();
		result.parse(json);
		// The null check skips storing when the action has no session, and the parsed result is
		// returned either way.
		if (result.isSuccess() && user != null) {
			user.setBalance(result.balance);
		}
		return result;
	}
}
