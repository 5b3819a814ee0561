/*
 * Requests the session's unfinished transactions from "transaction!getProcessingTransActions.do"
 * and parses them into a TransactionStateListResponse.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.TransactionStateListResponse;

import org.json.JSONException;
import org.json.JSONObject;

/** 请求未完成的交易 */
public class GetProcessingTransactionsHttpAction extends AccountHttpAction {

	public GetProcessingTransactionsHttpAction(UserSession user) {
		super("transaction!getProcessingTransActions.do", user);
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		TransactionStateListResponse r = new TransactionStateListResponse();
		r.parse(json);
		return r;
	}

	/**
	 * Left empty because this endpoint takes nothing beyond the session given to the constructor.
	 */
	@Override
	protected void addExtraParams() {
	}

}
