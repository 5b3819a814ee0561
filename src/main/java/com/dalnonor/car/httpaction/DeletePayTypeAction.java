/*
 * Removes one saved payout account for a user by posting its id to userAccount/deletePayType, and
 * returns the parsed DeletePayTypeResult.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.response.HttpResponse;
import com.dalnonor.car.net.result.DeletePayTypeResult;
import com.dalnonor.car.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class DeletePayTypeAction extends AccountHttpAction {

	private int payTypeId;
	
	public DeletePayTypeAction(int payTypeId,UserInfo user) {
		super("userAccount/deletePayType",user);
		this.payTypeId = payTypeId;
	}

	@Override
	protected void buildAccountParams() {
		// Uses the same "pay_type_id" key that AddCashApplyAction sends to name a chosen account.
		addParam("pay_type_id", payTypeId);
	}

	@Override
	protected HttpResponse parseResponse(JSONObject json) throws JSONException {
		DeletePayTypeResult result = new DeletePayTypeResult();
		result.parse(json);
		return result;
	}

}
