/*
 * Retrieves the appointment time configuration from point/appointmentTimeConfig with no user and
 * no parameters, and returns an AppointmentTimeResponse.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.response.HttpResponse;
import com.dalnonor.car.net.result.AppointmentTimeResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class PointTimeConfigAction extends AbsHttpAction {

	public PointTimeConfigAction() {
		super("point/appointmentTimeConfig");
	}

	@Override
	protected HttpResponse parseResponse(JSONObject json) throws JSONException {
		AppointmentTimeResponse result = new AppointmentTimeResponse();
		result.parse(json);
		return result;
	}

	/**
	 * Empty because the request carries no values; the endpoint path alone selects the data.
	 */
	@Override
	protected void buildParams() {
	}

}
