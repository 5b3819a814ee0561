/*
 * Asks the point/checkIsPoint endpoint about a single coordinate string and parses the reply into
 * a CheckIsPointResult. Because the class extends AbsHttpAction, no user is attached to the
 * request.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.response.HttpResponse;
import com.dalnonor.car.net.result.CheckIsPointResult;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckIsPointAction extends AbsHttpAction {

	private String coordinate;

	public CheckIsPointAction(String coordinate) {
		super("point/checkIsPoint");
		this.coordinate = coordinate;
	}

	@Override
	protected void buildParams() {
		// The coordinate is forwarded unchanged, so its format is whatever the caller built.
		addParam("coordinate", coordinate);
	}

	@Override
	protected HttpResponse parseResponse(JSONObject json) throws JSONException {
		CheckIsPointResult result = new CheckIsPointResult();
		result.parse(json);
		return result;
	}

}
