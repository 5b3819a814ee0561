package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.StaffListResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSearchStaffAction extends AccountHttpAction {

	private String search;
	private int page;

	public GetSearchStaffAction(String search, int page, UserSession user) {
		super("user/searchFavourableCommentStaff", user);
		this.search = search;
		this.page = page;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		StaffListResponse r = new StaffListResponse();
		r.parse(json);
		return r;
	}

	@Override
	protected void addExtraParams() {
		// The search text goes through unchanged, so empty or null search input is not handled
		// here. Page is the int given.
		putParam("search", search);
		putParam("page", page);
	}

}
