/*
 * Asks "shop/getShopTransactionPrice" for the price of a shop service item for the given session,
 * with or without a voucher. It parses the reply into a PriceResponse2.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.PriceResponse2;

import org.json.JSONException;
import org.json.JSONObject;

public class GetShopTransactionPriceAction extends AccountHttpAction {

	private long shopId;
	private long shopPriceId;
	private long voucherId;// 抵用券id，-1 表示不使用

	public GetShopTransactionPriceAction(long shopId, long shopPriceId, long voucherId, UserSession user) {
		super("shop/getShopTransactionPrice", user);
		this.shopId = shopId;
		this.shopPriceId = shopPriceId;
		this.voucherId = voucherId;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		PriceResponse2 r = new PriceResponse2();
		r.parse(json);
		return r;
	}

	@Override
	protected void addExtraParams() {
		putParam("shop_id", shopId);
		putParam("shop_price_id", shopPriceId);
		// The no-voucher marker becomes an empty string: a voucherId of -1 sends "", while 42
		// sends "42".
		putParam("voucher_id", voucherId == -1 ? "" : voucherId + "");
	}

}
