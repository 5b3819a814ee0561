/*
 * Fetches the session's cars from "user/listCar" and parses them into a ListCarResponse. Before
 * returning, it passes the parsed cars to UserCarManager.saveCars.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserCarManager;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.ListCarResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUserCarListAction extends AccountHttpAction {

	public GetUserCarListAction(UserSession api) {
		super("user/listCar", api);
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		ListCarResponse response = new ListCarResponse();
		response.parse(json);
		// Saving happens inside parsing, so saveCars has already run by the time the caller
		// receives the response.
		new UserCarManager(user).saveCars(response.userCars);
		return response;
	}

	@Override
	protected void addExtraParams() {

	}

}
