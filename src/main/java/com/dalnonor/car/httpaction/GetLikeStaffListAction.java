/*
 * Fetches one page of the user's liked staff through an account request; addExtraParams adds only
 * the page number, and the reply becomes a LikeStaffResponse.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.LikeStaffResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class GetLikeStaffListAction extends AccountHttpAction {
	private int page;

	/**
	 * The page is sent as given, with no range check.
	 */
	public GetLikeStaffListAction(int page, UserSession user) {
		super("user/getLikeStaffList", user);
		this.page = page;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		LikeStaffResponse response = new LikeStaffResponse();
		response.parse(json);
		return response;
	}

	@Override
	protected void addExtraParams() {
		putParam("page", page);
	}
}
