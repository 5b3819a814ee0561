/*
 * Fetches point map data for a city and district from "point/pointMap" and parses the reply into a
 * PointMapResponse. It extends AbsHttpAction rather than AccountHttpAction, so it takes no user
 * session.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.response.PointMapResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *获取点地图
 */
public class GetPointMapAction extends AbsHttpAction {

	private int cityId;
	private int districtId;

	public GetPointMapAction(int cityId, int districtId) {
		super("point/pointMap");
		this.cityId = cityId;
		this.districtId = districtId;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		PointMapResponse r = new PointMapResponse();
		r.parse(json);
		return r;
	}

	@Override
	protected void fillParams() {
		// Both ids come from the constructor and are sent as ints.
		putParam("city_id", cityId);
		putParam("district_id", districtId);
	}

}
