/*
 * Fetches the details of one shop: the id given to the constructor is sent as shop_id, and the
 * reply is parsed into a ShopDetailResponse and returned.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.response.ShopDetailResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCarShopInfoAction extends AbsHttpAction {
	private long shopId;

	public GetCarShopInfoAction(long shopId) {
		super("shop/getShopInfo");
		this.shopId = shopId;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		ShopDetailResponse response = new ShopDetailResponse();
		response.parse(json);
		return response;
	}

	@Override
	protected void fillParams() {
		// The id goes out as a long, unconverted.
		putParam("shop_id", shopId);
	}
}
