/*
 * Posts a shop order to shop/addShopTransaction with the shop, price option, car, optional voucher
 * and remark. The reply is parsed as a TransactionResult.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Creates a shop order; voucherId -1 means no voucher.
 */
public class AddShopTransactionAction extends AccountHttpAction {
	private long shopId;
	private long shopPriceId;
	private long carId;
	private long voucherId;
	private String remark;

	public AddShopTransactionAction(long shopId, long shopPriceId, long carId, long voucherId,
									String remark, UserSession user) {
		super("shop/addShopTransaction", user);
		this.shopId = shopId;
		this.shopPriceId = shopPriceId;
		this.carId = carId;
		this.voucherId = voucherId;
		this.remark = remark;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		TransactionResult result = new TransactionResult();
		result.parse(json);
		return result;
	}

	@Override
	protected void addExtraParams() {
		putParam("shop_id", shopId);
		putParam("shop_price_id", shopPriceId);
		putParam("car_id", carId);
		// The value -1 becomes an empty value, so no voucher id is sent, while voucherId 15 goes
		// out as "15".
		putParam("voucher_id", voucherId == -1 ? "" : voucherId + "");
		// A null remark is sent as an empty string rather than passed on as null.
		putParam("remark", remark == null ? "" : remark);
	}
}
