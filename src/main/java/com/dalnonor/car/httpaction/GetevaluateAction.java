/*
 * Calls user/isReview for the given session and returns the reply parsed into a TidResponse.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.TidResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class GetevaluateAction extends AccountHttpAction {
	public GetevaluateAction(UserSession account){
		super("user/isReview",account);
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject root)
			throws JSONException {
		// Each parse builds a new TidResponse, so repeated sends never share parsed state.
		TidResponse result=new TidResponse();
		result.parse(root);
		return result;
	}

	/**
	 * Adds no parameters of its own.
	 */
	@Override
	protected void addExtraParams() {
		
	}

}
