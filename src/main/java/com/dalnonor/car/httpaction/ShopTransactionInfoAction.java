/*
 * Loads a shop transaction's details by tid from shop/getShopTransactionInfo for the session and
 * returns them parsed into a ShopOrderDetailResponse.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.ShopOrderDetailResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopTransactionInfoAction extends AccountHttpAction {
	private long tid;
	
	public ShopTransactionInfoAction(long tid, UserSession account) {
		super("shop/getShopTransactionInfo", account);
		this.tid = tid;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject root) throws JSONException {
		// A new response per parse, so results from earlier sends are never overwritten.
		ShopOrderDetailResponse result = new ShopOrderDetailResponse();
		result.parse(root);
		return result;
	}

	@Override
	protected void addExtraParams() {
			putParam("tid", tid);
	}
}
