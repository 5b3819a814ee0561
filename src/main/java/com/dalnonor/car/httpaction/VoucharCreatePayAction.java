/*
 * Creates a payment for a card type at card/createPay, sending the pay type and card type id as
 * strings.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.PayResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class VoucharCreatePayAction extends AccountHttpAction {
	private String payType;
	private String cardTypeId;

	public VoucharCreatePayAction(String payType,String cardTypeId,UserSession account) {
		super("card/createPay", account);
		this.payType = payType;
		this.cardTypeId = cardTypeId;
	}
	
	@Override
	protected ServerReturnData parseResponse(JSONObject root) throws JSONException {
		// payType must hold a decimal integer, e.g. "2" becomes 2; anything else makes parseInt
		// throw NumberFormatException, which is not a JSONException.
		PayResponse result = new PayResponse(Integer.parseInt(payType));
		result.parse(root);
		return result;
	}

	@Override
	protected void addExtraParams() {
		putParam("pay_type", payType);
		putParam("card_type_id", cardTypeId);
	}
}
