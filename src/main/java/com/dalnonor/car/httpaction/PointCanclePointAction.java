/*
 * Cancels a point transaction by tid at point/cancelTransaction for the given session and returns
 * the reply parsed into a ResultResponse.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.ResultResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class PointCanclePointAction extends AccountHttpAction {
	private long tid;
	
	public PointCanclePointAction(long tid, UserSession account) {
		super("point/cancelTransaction", account);
		this.tid = tid;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject root) throws JSONException {
		ResultResponse result = new ResultResponse();
		result.parse(root);
		return result;
	}

	@Override
	protected void addExtraParams() {
		// tid is the only parameter added here and is passed as a long.
		putParam("tid", tid);
	}
}
