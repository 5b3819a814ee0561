/*
 * Sends the chosen price item, car and optional voucher ids to "price/getTransactionPrice" for the
 * given session, and parses the priced result into a PriceFormatResponse. All ids arrive as
 * strings and are sent unchanged. City and district are read from BookingManager when parameters
 * are filled.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.booking.BookingManager;
import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.PriceFormatResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 传入当前要选中的车、服务，获取到服务对应的价格
 */
public class GetTransactionPriceHttpAction extends AccountHttpAction {
	private String priceId;
	private String carId;
	private String voucherId; // 抵用券
	private String extraParam;

	public GetTransactionPriceHttpAction(String priceId, String carId, String voucherId, UserSession user, String extraParam) {
		 super("price/getTransactionPrice", user);
		this.priceId = priceId;
		this.carId = carId;
		this.voucherId = voucherId;
		this.extraParam = extraParam;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		PriceFormatResponse r = new PriceFormatResponse();
		r.parse(json);
		return r;
	}

	@Override
	protected void addExtraParams() {
		putParam("price_id", priceId);
		putParam("car_id", carId);
		putParam("voucher_id", voucherId);
		putParam("city_id",BookingManager.getInstance().getCityId());
		putParam("district_id", BookingManager.getInstance().getDistrictId());
		// extraParam is sent under the key "cityCode", alongside the city_id taken from
		// BookingManager.
		putParam("cityCode", extraParam);
	}
}
