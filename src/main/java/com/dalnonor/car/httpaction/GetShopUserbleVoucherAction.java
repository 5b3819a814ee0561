/*
 * Lists the vouchers the session's user may apply to a shop and price item via
 * "voucher/getUserUsableVouchersShop", and parses them into a ChooseShopVoucherResponse.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.booking.BookingManager;
import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.ChooseShopVoucherResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class GetShopUserbleVoucherAction extends AccountHttpAction {

	private long shopId;
	private long shopPriceId;
	private int districtId;

	public GetShopUserbleVoucherAction(long shopId, long shopPriceId, int districtId, UserSession user) {
		super("voucher/getUserUsableVouchersShop", user);
		this.shopId = shopId;
		this.shopPriceId = shopPriceId;
		this.districtId = districtId;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		ChooseShopVoucherResponse r = new ChooseShopVoucherResponse();
		r.parse(json);
		return r;
	}

	@Override
	protected void addExtraParams() {
		putParam("shop_id", shopId);
		putParam("shop_price_id", shopPriceId);
		// The city is read from BookingManager at fill time, but the district is the one given to
		// the constructor. If BookingManager's city changes after the action is built, the new
		// city goes out with the old district.
		putParam("city_id", BookingManager.getInstance().getCityId());
		putParam("district_id", districtId);
	}

}
