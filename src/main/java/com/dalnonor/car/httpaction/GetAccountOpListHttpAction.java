/*
 * Requests one page of account operations from userAccount/getUserAccountOpList and parses it into
 * an AccountOpListResult.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.AccountOpListResult;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAccountOpListHttpAction extends AccountHttpAction {
	private int page;

	public GetAccountOpListHttpAction(UserSession user, int page) {
		super("userAccount/getUserAccountOpList", user);
		this.page = page;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		AccountOpListResult result = new AccountOpListResult();
		result.parse(json);
		return result;
	}

	@Override
	protected void addExtraParams() {
		// The page number is sent as given. Its range and the first page's number are left to the
		// caller and the server.
		putParam("page", page);
	}
}
