/*
 * Loads one page of a user's cash application records from userAccount/cashApplyList and parses
 * the reply into a CashRecordResult.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.response.HttpResponse;
import com.dalnonor.car.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCashRecordAction extends AccountHttpAction {

	private int page;
	
	public GetCashRecordAction(int page,UserInfo user) {
		super("userAccount/cashApplyList",user);
		this.page = page;
	}

	@Override
	protected void buildAccountParams() {
		// The page number is forwarded with no bounds check, so the caller decides which page to
		// load and how paging advances.
		addParam("page", page);
	}

	@Override
	protected HttpResponse parseResponse(JSONObject json) throws JSONException {
		CashRecordResult result = new CashRecordResult();
		result.parse(json);
		return result;
	}

}
