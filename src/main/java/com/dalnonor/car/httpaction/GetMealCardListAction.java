/*
 * Fetches the card types on sale: a plain request with no session and no parameters of its own,
 * whose reply is parsed into a CardTypeListResponse.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.response.CardTypeListResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMealCardListAction extends AbsHttpAction {

	public GetMealCardListAction() {
		super("card/getCardTypeList");
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		CardTypeListResponse response = new CardTypeListResponse();
		response.parse(json);
		return response;
	}
}
