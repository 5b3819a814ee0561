/*
 * Requests a card purchase at card!buyCard.do for one card type, naming the buyer by the session's
 * mobile number. The reply is parsed into a StatusMsgResponse that is also kept in a field.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.StatusMsgResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends AbsHttpAction rather than AccountHttpAction, so it fills every parameter itself in
 * fillParams.
 */
public class GoBuyCardAction extends AbsHttpAction {
	private StatusMsgResponse result;
	private UserSession account;
	private String cardTypeId;
	public GoBuyCardAction(String cardTypeId,UserSession account) {
		super("card!buyCard.do");
		this.account=account;
		this.cardTypeId=cardTypeId;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject root)
			throws JSONException {
		result = new StatusMsgResponse();
		result.parse(root);
		return result;
	}

	@Override
	protected void fillParams() {
		// account must be non-null by the time parameters are filled.
		putParam("username", account.getMobileno());
		putParam("cardTypeId", cardTypeId);
	}
}
