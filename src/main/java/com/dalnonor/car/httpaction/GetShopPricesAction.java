/*
 * Loads one shop's price list from "shop/getShopPrices" by shop id, without a session, and parses
 * the JSON into a ShopPricesResponse.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.response.ShopPricesResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class GetShopPricesAction extends AbsHttpAction {

	private long shopId;

	public GetShopPricesAction(long shopId) {
		super("shop/getShopPrices");
		this.shopId = shopId;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		ShopPricesResponse r = new ShopPricesResponse();
		r.parse(json);
		return r;
	}

	@Override
	protected void fillParams() {
		// The id travels as a long under "shop_id".
		putParam("shop_id", shopId);
	}

}
