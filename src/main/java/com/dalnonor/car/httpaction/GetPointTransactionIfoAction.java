/*
 * Fetches one point transaction's details for the given session from "point/getTransactionInfo".
 * It parses them into a TransactionDetailResponse, the same type GetTransactionInfoHttpAction
 * returns for "transaction/getTransactionInfo".
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.TransactionDetailResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  获取点交易信息
 */
public class GetPointTransactionIfoAction extends AccountHttpAction {

	private long transactionId;

	public GetPointTransactionIfoAction(long transactionId, UserSession user) {
		super("point/getTransactionInfo", user);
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
		// The id goes out as a long under "tid", whereas GetTransactionInfoHttpAction turns it
		// into a string first.
		putParam("tid", transactionId);
	}

}
