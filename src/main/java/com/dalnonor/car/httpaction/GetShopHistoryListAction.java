package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.ShopTransactionListResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class GetShopHistoryListAction extends AccountHttpAction {

	private int page;
	private String state;

	public GetShopHistoryListAction(int page, String state, UserSession user) {
		super("shop/getShopTransactionList", user);
		this.page = page;
		this.state = state;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		ShopTransactionListResponse r = new ShopTransactionListResponse();
		r.parse(json);
		return r;
	}

	@Override
	protected void addExtraParams() {
		putParam("page", page);
		// Unlike the point history list, here state comes from the caller, so this list can be
		// filtered by state.
		putParam("state", state);
	}

}
