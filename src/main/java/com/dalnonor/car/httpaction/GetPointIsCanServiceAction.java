/*
 * Asks "Point/isCanService" whether a point can serve a given coordinate for the given session. It
 * sends the coordinate string and point id, and parses the reply into a ServiceStatusResponse.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.ServiceStatusResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *判断点是否可以服务
 */
public class GetPointIsCanServiceAction extends AccountHttpAction {

	private String coordinate;
	private long pointId;
	public GetPointIsCanServiceAction(String coordinate ,long pointId,UserSession user) {
		super("Point/isCanService", user);
		this.coordinate=coordinate;
		this.pointId=pointId;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		ServiceStatusResponse r = new ServiceStatusResponse();
		r.parse(json);
		return r;
	}

	@Override
	protected void addExtraParams() {
		// The coordinate string is sent exactly as the caller built it; this class neither checks
		// nor reformats it.
		putParam("coordinate",coordinate);
		putParam("point_id", pointId);
	}

}
