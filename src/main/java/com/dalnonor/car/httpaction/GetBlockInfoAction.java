/*
 * Builds the service-area request for a coordinate and a city code: fillParams sends both exactly
 * as given, and parseResponse reads the reply into a ServiceAreaResponse, which it returns whether
 * or not the reply reports success.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.response.ServiceAreaResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks whether home-visit washing serves a spot ("lon,lat"); the reply sets the service area ids.
 */
public class GetBlockInfoAction extends AbsHttpAction {
	private String coordinate;
	private String cityCode;

	/**
	 * Neither argument is checked or reformatted here; a null value is handed to putParam as is.
	 */
	public GetBlockInfoAction(String coordinate, String cityCode) {
		super("region/getBlockInfo");
		this.coordinate = coordinate;
		this.cityCode = cityCode;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		ServiceAreaResponse response = new ServiceAreaResponse();
		response.parse(json);
		return response;
	}

	@Override
	protected void fillParams() {
		putParam("coordinate", coordinate);
		putParam("cityCode", cityCode);
	}
}
