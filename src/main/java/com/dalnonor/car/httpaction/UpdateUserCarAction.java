/*
 * Updates one of the user's cars at user/updateCar for the session and returns the reply parsed
 * into a RetResponse. The id, color, plate number, models and seat type all come from a
 * ListCarModel.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.ListCarModel;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.RetResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateUserCarAction extends AccountHttpAction {
	private ListCarModel car;
	
	public UpdateUserCarAction(ListCarModel car, UserSession account) {
		super("user/updateCar", account);
		this.car = car;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject root) throws JSONException {
		RetResponse result = new RetResponse();
		result.parse(root);
		return result;
	}

	@Override
	protected void addExtraParams() {
		// With a null car no car fields are added, so the request carries none of them.
		if(car!=null){
			putParam("carId",car.getId());
			putParam("color", car.getColor()); 
			putParam("plateNum", car.getPlateNum());
			putParam("models", car.getModels());
			putParam("seatType", car.getSeatType());
			}
	}
}
