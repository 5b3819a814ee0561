/*
 * Calls transaction/isShowTip for the given session with no extra parameters and returns the reply
 * parsed into a TipMsgResponse.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.TipMsgResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class IsShowTipAction extends AccountHttpAction {

	public IsShowTipAction(UserSession account) {
		super("transaction/isShowTip", account);
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject root) throws JSONException {
		// A fresh response object on each parse, so nothing carries over between sends.
		TipMsgResponse result = new TipMsgResponse();
		result.parse(root);
		return result;
	}

	@Override
	protected void addExtraParams() {
	}
}
