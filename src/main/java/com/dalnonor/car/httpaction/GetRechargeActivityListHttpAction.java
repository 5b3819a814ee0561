/*
 * Fetches recharge activities for the current city and district from
 * "recharge/getRechargeActivityList" and parses them into an ActivityListResponse. It extends
 * AbsHttpAction, so the session passed in is only stored in a field and never handed to the
 * superclass.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.booking.BookingManager;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.ActivityListResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRechargeActivityListHttpAction extends AbsHttpAction {

	private UserSession account;

	public GetRechargeActivityListHttpAction(UserSession account) {
		super("recharge/getRechargeActivityList");
		this.account = account;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		ActivityListResponse response = new ActivityListResponse();
		response.parse(json);
		return response;
	}

	@Override
	protected void fillParams() {
		// City and district are read from BookingManager each time parameters are filled.
		putParam("city_id", BookingManager.getInstance().getCityId());
		putParam("district_id", BookingManager.getInstance().getDistrictId());
	}

}
