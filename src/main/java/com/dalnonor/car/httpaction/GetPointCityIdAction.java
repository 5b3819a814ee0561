package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.response.RegionResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps a location to the city and district of the station points; the reply sets them on
 * BookingManager.
 */
public class GetPointCityIdAction extends AbsHttpAction {
	private String coordinate;

	public GetPointCityIdAction(String coordinate) {
		super("point/getCityId");
		this.coordinate = coordinate;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		RegionResponse response = new RegionResponse();
		response.parse(json);
		return response;
	}

	@Override
	protected void fillParams() {
		putParam("coordinate", coordinate);
	}
}
