/*
 * Creates a payment for a transaction at transaction/createPay, sending tid and pay type. Unlike
 * the point and shop variants, tid is an int here.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.PayResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class TransactionCreatePayAction extends AccountHttpAction {
	private int tid;
	private int payType;

	public TransactionCreatePayAction(int tid, int payType, UserSession account) {
		super("transaction/createPay", account);
		this.tid = tid;
		this.payType = payType;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject root) throws JSONException {
		// PayResponse receives the same payType sent as pay_type, so parsing uses the requested
		// type.
		PayResponse result = new PayResponse(payType);
		result.parse(root);
		return result;
	}

	@Override
	protected void addExtraParams() {
		putParam("tid", tid);
		putParam("pay_type", payType);
	}
}
