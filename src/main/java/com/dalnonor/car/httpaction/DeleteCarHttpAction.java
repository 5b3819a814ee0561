/*
 * Posts carId to user/deleteCar. When the server reports success, the car is removed locally
 * through a UserCarManager built on the same session.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.EmptyResult;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserCarManager;
import com.dalnonor.car.model.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Deletes a car on the server and, once done, from the local car table.
 */
public class DeleteCarHttpAction extends AccountHttpAction {
	private long carId;

	public DeleteCarHttpAction(UserSession user, long carId) {
		super("user/deleteCar", user);
		this.carId = carId;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		EmptyResult result = new EmptyResult();
		result.parse(json);
		// Local removal waits for a successful reply, so a failed call leaves the local cars as
		// they were.
		if (result.isSuccess()) {
			new UserCarManager(user).deleteCar(carId);
		}
		return result;
	}

	@Override
	protected void addExtraParams() {
		putParam("carId", carId);
	}
}
