/*
 * Requests transaction/appointmentTimeConfig and parses the reply into an AppointmentTimeResponse.
 * It extends AbsHttpAction rather than AccountHttpAction, so it is built without a user session
 * and adds no parameters.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.api.response.AppointmentTimeResponse;
import com.dalnonor.car.carbase.http.AbsHttpAction;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Booking-window settings of the time picker.
 */
public class AppointmentTimeConfigAction extends AbsHttpAction {

	public AppointmentTimeConfigAction() {
		super("transaction/appointmentTimeConfig");
	}

	@Override
	protected AppointmentTimeResponse parseResponse(JSONObject json) throws JSONException {
		AppointmentTimeResponse response = new AppointmentTimeResponse();
		response.parse(json);
		return response;
	}
}
