/*
 * Requests a user's saved payout accounts from userAccount/payTypeList, filtered by a type given
 * as a string, and parses them into a PayTypeListResult.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.response.HttpResponse;
import com.dalnonor.car.http.response.PayTypeListResult;
import com.dalnonor.car.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPayTypeListAction extends AccountHttpAction {

	private String type;
	
	public GetPayTypeListAction(String type,UserInfo user) {
		super("userAccount/payTypeList",user);
		this.type = type;
	}

	@Override
	protected void buildAccountParams() {
		// AddPayTypeAction sends "type" as an int, but this filter goes out as the caller's
		// string, so the caller must do any conversion.
		addParam("type", type);
	}

	@Override
	protected HttpResponse parseResponse(JSONObject json) throws JSONException {
		PayTypeListResult result = new PayTypeListResult();
		result.parse(json);
		return result;
	}

}
