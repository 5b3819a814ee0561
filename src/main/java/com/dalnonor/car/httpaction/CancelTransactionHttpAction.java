/*
 * Asks transaction/cancelTransaction to cancel the order whose id is tid. The reply is parsed as
 * an EmptyResult, so callers learn only success or failure, and nothing local changes.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.EmptyResult;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

public class CancelTransactionHttpAction extends AccountHttpAction {
	/**
	 * Order id, sent as the tid parameter.
	 */
	private long tid;

	public CancelTransactionHttpAction(UserSession user, long tid) {
		super("transaction/cancelTransaction", user);
		this.tid = tid;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		EmptyResult result = new EmptyResult();
		result.parse(json);
		return result;
	}

	@Override
	protected void addExtraParams() {
		putParam("tid", tid);
	}
}
