/*
 * Fetches one page of a user's account operation history from userAccount/getUserAccountOpList and
 * parses it into an AccountOpListResponse.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.response.HttpResponse;
import com.dalnonor.car.net.bean.AccountOpListResponse;
import com.dalnonor.car.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUserAccountOpListAction extends AccountHttpAction {

	private int page;
	
	public GetUserAccountOpListAction(int page,UserInfo user) {
		super("userAccount/getUserAccountOpList",user);
		this.page = page;
	}

	@Override
	protected void buildAccountParams() {
		// Paging works as in GetCashRecordAction: a bare "page" value, forwarded with no bounds
		// check.
		addParam("page", page);
	}

	@Override
	protected HttpResponse parseResponse(JSONObject json) throws JSONException {
		AccountOpListResponse result = new AccountOpListResponse();
		result.parse(json);
		return result;
	}

}
