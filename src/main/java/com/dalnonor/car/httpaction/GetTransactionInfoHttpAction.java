/*
 * Fetches one transaction's details for the given session from "transaction/getTransactionInfo"
 * and parses them into a TransactionDetailResponse. It uses the same response type as the point
 * transaction info action.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.TransactionDetailResponse;

import org.json.JSONException;
import org.json.JSONObject;

/** 获取交易信息 */
public class GetTransactionInfoHttpAction extends AccountHttpAction {

	private long transactionId;

	public GetTransactionInfoHttpAction(long transactionId, UserSession user) {
		super("transaction/getTransactionInfo", user);
		this.transactionId = transactionId;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		TransactionDetailResponse r = new TransactionDetailResponse();
		r.parse(json);
		return r;
	}

	@Override
	protected void addExtraParams() {
		// The long id is concatenated into a string, so 123L goes out as "123".
		putParam("tid", "" + transactionId);
	}

}
