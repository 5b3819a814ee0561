/*
 * Requests one page of point transaction history for the given user session from
 * "point/getTransactionList" and turns the JSON reply into a PointHistoryResponse.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.PointHistoryResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *获取点历史交易列表
 */
public class GetPointHistoryListAction extends AccountHttpAction {

	private int page;
	private int pageSize;

	public GetPointHistoryListAction(int pageSize, int page, UserSession user) {
		super("point/getTransactionList", user);
		this.page = page;
		this.pageSize = pageSize;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		PointHistoryResponse r = new PointHistoryResponse();
		r.parse(json);
		return r;
	}

	@Override
	protected void addExtraParams() {
		// Only the page number goes out here, and the state filter is always sent as an empty
		// string.
		putParam("page", page);
		putParam("state", "");
	}

}
