/*
 * Posts a car's color, plate number, models and seat type to user/addCar, all read from a
 * ListCarModel, and parses the reply as an IdResult. Unlike the address call, it writes nothing to
 * a local table.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.IdResult;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.ListCarModel;
import com.dalnonor.car.model.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds a car; the keys are those of user/updateCar.
 */
public class CreateCarHttpAction extends AccountHttpAction {
	private ListCarModel car;

	public CreateCarHttpAction(ListCarModel car, UserSession user) {
		super("user/addCar", user);
		this.car = car;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		IdResult result = new IdResult();
		result.parse(json);
		return result;
	}

	@Override
	protected void addExtraParams() {
		putParam("color", car.getColor());
		putParam("plateNum", car.getPlateNum());
		putParam("models", car.getModels());
		putParam("seatType", car.getSeatType());
	}
}
