/*
 * Fetches the session's saved addresses from "user/listAddress" and parses them into an
 * AddressListResponse. No parameters are added beyond the session given to the constructor.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.AddressListResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUserAddressListAction extends AccountHttpAction {

	public GetUserAddressListAction(UserSession user) {
		super("user/listAddress", user);
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		AddressListResponse response = new AddressListResponse();
		response.parse(json);
		return response;
	}

	@Override
	protected void addExtraParams() {

	}

}
