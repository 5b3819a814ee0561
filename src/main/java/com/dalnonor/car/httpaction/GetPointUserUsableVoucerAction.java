/*
 * Requests the vouchers the session's user can apply to a given point and price item, via
 * "voucher/getUserUsableVouchersPoint". It parses the list into a NewVoucherListResponse.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.booking.BookingManager;
import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.NewVoucherListResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *获取用户指定商家点可用抵用券列表
 */
public class GetPointUserUsableVoucerAction extends AccountHttpAction {

	private long pointId;
	private long pointPlatformPriceId;


	public GetPointUserUsableVoucerAction(long pointId, long pointPlatformPriceId, UserSession user) {
		super("voucher/getUserUsableVouchersPoint", user);
		this.pointId = pointId;
		this.pointPlatformPriceId = pointPlatformPriceId;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		NewVoucherListResponse r = new NewVoucherListResponse();
		r.parse(json);
		return r;
	}

	@Override
	protected void addExtraParams() {
		putParam("point_id", pointId);
		putParam("point_platform_price_id", pointPlatformPriceId);
		// These are BookingManager's point-specific city and district, read at fill time, not the
		// general getCityId and getDistrictId used by the price and wash-type actions.
		putParam("city_id", BookingManager.getInstance().getPointCityId());
		putParam("district_id", BookingManager.getInstance().getPointDistrictId());
	}

}
