/*
 * Lists the areas of one point by sending its id to point/getPointAreaList without user data, and
 * parses the reply into a PointAreaListResult.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.response.HttpResponse;
import com.dalnonor.car.net.result.PointAreaListResult;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPointAreaListAction extends AbsHttpAction {

	private long pointId;

	public GetPointAreaListAction(long pointId) {
		super("point/getPointAreaList");
		this.pointId = pointId;
	}

	@Override
	protected void buildParams() {
		// The id is held as a long, so it is passed at full width and is never narrowed to an int.
		addParam("point_id", pointId);
	}

	@Override
	protected HttpResponse parseResponse(JSONObject json) throws JSONException {
		PointAreaListResult result = new PointAreaListResult();
		result.parse(json);
		return result;
	}

}
