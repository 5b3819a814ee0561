/*
 * Sends a transaction id as "tid" and parses the reply into an AccountResponse. The constructor is
 * protected, so only this package or a subclass can create one.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.response.AccountResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRedPacketAction extends AccountHttpAction {
	private String transactionId;

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		AccountResponse response = new AccountResponse();
		response.parse(json);
		return response;
	}

	@Override
	protected void addExtraParams() {
		putParam("tid", transactionId);
	}

	protected GetRedPacketAction() {
		super(null, null);
	}

}
