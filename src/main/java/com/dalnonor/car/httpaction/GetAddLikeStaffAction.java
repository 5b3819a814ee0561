/*
 * Posts staff_id to user/addLikeStaff, the counterpart of DelLikeStaffAction. The EmptyResult
 * reply carries only success or failure.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.EmptyResult;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAddLikeStaffAction extends AccountHttpAction {
	/**
	 * Id of the staff member to add, sent as staff_id.
	 */
	private long staffId;

	public GetAddLikeStaffAction(long staffId, UserSession user) {
		super("user/addLikeStaff", user);
		this.staffId = staffId;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		EmptyResult result = new EmptyResult();
		result.parse(json);
		return result;
	}

	@Override
	protected void addExtraParams() {
		putParam("staff_id", staffId);
	}
}
