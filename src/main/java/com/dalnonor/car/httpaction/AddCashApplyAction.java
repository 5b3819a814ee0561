/*
 * Sends a cash application for a user to the userAccount/addCashApply endpoint. It posts the
 * chosen pay type id and the amount, and wraps the JSON reply in an AddCashApplyResult. The user
 * is handed to the account base class, so only the two request values are kept here.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.response.HttpResponse;
import com.dalnonor.car.net.result.AddCashApplyResult;
import com.dalnonor.car.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class AddCashApplyAction extends AccountHttpAction {

	private int payTypeId;
	private String cashAmount;
	
	public AddCashApplyAction(int payTypeId,String cashAmount,UserInfo user) {
		super("userAccount/addCashApply",user);
		this.payTypeId = payTypeId;
		this.cashAmount = cashAmount;
	}

	@Override
	protected void buildAccountParams() {
		addParam("pay_type_id", payTypeId);
		// The amount is sent as the string it was given, so any formatting or range check must
		// happen before the action is built.
		addParam("cash_amount", cashAmount);
	}

	@Override
	protected HttpResponse parseResponse(JSONObject json) throws JSONException {
		AddCashApplyResult result = new AddCashApplyResult();
		result.parse(json);
		return result;
	}

}
