/*
 * Requests a voucher card type's detail from "card/cardDetail" for the given session and parses
 * the reply into a CardDetailResponse.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.CardDetailResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class GetVoucherCardDetailAction extends AccountHttpAction {

	private String flag;
	private String cardTypeId;

	public GetVoucherCardDetailAction(String flag, String cardTypeId, UserSession user) {
		super("card/cardDetail", user);
		this.flag = flag;
		this.cardTypeId = cardTypeId;

	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		CardDetailResponse r = new CardDetailResponse();
		r.parse(json);
		return r;
	}

	@Override
	protected void addExtraParams() {
		putParam("flag", flag);
		// The flag and card type id are both strings passed through unchanged.
		putParam("card_type_id", cardTypeId);
	}

}
