/*
 * Requests a transaction's flow and parses it into a TransactionFlowResponse built around the same
 * TransactionInfo, sending that object's id as "tid". The transactionInfo field must be non-null
 * before parameters are filled, because getId() is called on it there.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.TransactionInfo;
import com.dalnonor.car.response.TransactionFlowResponse;

import org.json.JSONException;
import org.json.JSONObject;

/** 请求交易流程的信息 */
public class GetTransactionFlowHttpAction extends AccountHttpAction {

	private TransactionInfo transactionInfo;

	protected GetTransactionFlowHttpAction() {
		super(null, null);
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		TransactionFlowResponse r = new TransactionFlowResponse(transactionInfo);
		r.parse(json);
		return r;
	}

	@Override
	protected void addExtraParams() {
		putParam("tid", "" + transactionInfo.getId());
	}

}
