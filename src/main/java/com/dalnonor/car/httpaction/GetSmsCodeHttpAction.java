/*
 * Asks "sms/sendAuthCode" to send an SMS verification code for a username, without a session. The
 * reply carries no data, so it is parsed into an EmptyResult.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.model.EmptyResult;
import com.dalnonor.car.carbase.model.ServerReturnData;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSmsCodeHttpAction extends AbsHttpAction {

	private String username;

	public GetSmsCodeHttpAction(String username) {
		super("sms/sendAuthCode");
		this.username = username;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		EmptyResult r = new EmptyResult();
		r.parse(json);
		return r;
	}

	@Override
	protected void fillParams() {
		putParam("username", username);
		// store_id is a fixed 1 on every request and is not taken from any input.
		putParam("store_id", 1);
	}

}
