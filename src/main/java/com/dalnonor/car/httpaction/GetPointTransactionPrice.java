/*
 * Asks "point/getTransactionPrice" to price a point service for one car, optionally with a
 * voucher, and parses the result into a PriceResponse. Besides the constructor's ids, it reads the
 * point city and district from the BookingManager singleton. Those are read when parameters are
 * filled, not when the action is built.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.booking.BookingManager;
import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.PriceResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *点获取交易价格
 */
public class GetPointTransactionPrice extends AccountHttpAction {

	private long pointPlatformPriceId;
	private long pointId;
	private long carId;
	private String voucherId;

	public GetPointTransactionPrice(long pointPlatformPriceId, long pointId, long carId, String voucherId, UserSession user) {
		super("point/getTransactionPrice", user);
		this.pointPlatformPriceId = pointPlatformPriceId;
		this.pointId = pointId;
		this.carId = carId;
		this.voucherId = voucherId;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		PriceResponse r = new PriceResponse();
		r.parse(json);
		return r;
	}

	@Override
	protected void addExtraParams() {
		putParam("point_platform_price_id", pointPlatformPriceId);
		putParam("point_id", pointId);
		putParam("car_id", carId);
		// The voucher id is a String sent as given, unlike GetShopTransactionPriceAction, which
		// turns -1 into an empty string.
		putParam("voucher_id", voucherId);
		putParam("city_id", BookingManager.getInstance().getPointCityId());
		putParam("district_id", BookingManager.getInstance().getPointDistrictId());
	}

}
