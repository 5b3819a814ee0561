/*
 * Cancels a shop transaction by tid at shop/cancelTransaction for the session. The reply is parsed
 * into an EmptyResult, so callers see the outcome only through it.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.EmptyResult;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopTransactionCancelAction extends AccountHttpAction {

	private long tid;
	public ShopTransactionCancelAction(long tid, UserSession account) {
		super("shop/cancelTransaction", account);
		this.tid = tid;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject root) throws JSONException {
		EmptyResult result = new EmptyResult();
		result.parse(root);
		return result;
	}

	@Override
	protected void addExtraParams() {
		// tid is the only added parameter and is passed as a long.
		putParam("tid", tid);
	}
}
