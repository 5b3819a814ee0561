/*
 * Asks recharge/createPay to start a recharge with the chosen payment channel, amount and offer
 * id. The reply is parsed as a PayResponse built with the same payType that was sent.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.PayResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Starts a recharge payment of amount yuan for a recharge offer (or a card type id).
 */
public class CreateRechargeOrderHttpAction extends AccountHttpAction {
	private int payType;
	private float amount;
	private long activityId;

	public CreateRechargeOrderHttpAction(UserSession user, int payType, float amount, long activityId) {
		super("recharge/createPay", user);
		this.payType = payType;
		this.amount = amount;
		this.activityId = activityId;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		PayResponse response = new PayResponse(payType);
		response.parse(json);
		return response;
	}

	@Override
	protected void addExtraParams() {
		putParam("pay_type", payType);
		// The float goes through String.valueOf, so 50f is sent as "50.0".
		putParam("amount", String.valueOf(amount));
		// Sent unchanged, whether it holds an offer id or a card type id.
		putParam("activity_id", activityId);
	}
}
