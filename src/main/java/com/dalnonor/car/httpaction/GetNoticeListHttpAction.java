/*
 * Loads one page of the user's notices as an account request: addExtraParams sends the page number
 * and parseResponse returns a NoticeListResponse.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.NoticeListResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class GetNoticeListHttpAction extends AccountHttpAction {
	private int page;

	/**
	 * The session comes before the page here, the reverse of GetLikeStaffListAction's constructor.
	 */
	public GetNoticeListHttpAction(UserSession user, int page) {
		super("notice/getNoticeList", user);
		this.page = page;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		NoticeListResponse response = new NoticeListResponse();
		response.parse(json);
		return response;
	}

	@Override
	protected void addExtraParams() {
		putParam("page", page);
	}
}
