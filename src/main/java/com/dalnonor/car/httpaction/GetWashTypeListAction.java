/*
 * Loads the service price list from "price/getPrice" for the current city and district, without a
 * session, and parses it into a ServicePriceListResponse.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.booking.BookingManager;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.response.ServicePriceListResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class GetWashTypeListAction extends AbsHttpAction {

	public GetWashTypeListAction() {
		super("price/getPrice");
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		ServicePriceListResponse response = new ServicePriceListResponse();
		response.parse(json);
		return response;
	}

	@Override
	protected void fillParams() {
		// Both ids are read from BookingManager each time parameters are filled, so a location
		// change shows up in the next request.
		putParam("city_id", BookingManager.getInstance().getCityId());
		putParam("district_id", BookingManager.getInstance().getDistrictId());

	}

}
