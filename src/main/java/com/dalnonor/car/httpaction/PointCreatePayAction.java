/*
 * Creates a payment for a point transaction at point/createPay, sending the tid and the pay type.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.PayResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class PointCreatePayAction extends AccountHttpAction {
	private int payType;
	private long tid;

	public PointCreatePayAction(long tid, int payType, UserSession account) {
		super("point/createPay", account);
		this.payType = payType;
		this.tid = tid;
	}
	
	@Override
	protected ServerReturnData parseResponse(JSONObject root) throws JSONException {
		// PayResponse is built with the same payType sent as pay_type, so parsing works with the
		// type that was requested.
		PayResponse result = new PayResponse(payType);
		result.parse(root);
		return result;
	}

	@Override
	protected void addExtraParams() {
		putParam("pay_type", payType);
		putParam("tid", tid);
	}
}
