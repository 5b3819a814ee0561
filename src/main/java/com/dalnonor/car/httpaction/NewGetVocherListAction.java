/*
 * Fetches the session's usable vouchers for a price id and parses the reply into a
 * NewVoucherListResponse that is also kept in a field. The request includes the city and district
 * currently held by BookingManager.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.booking.BookingManager;
import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.NewVoucherListResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class NewGetVocherListAction extends AccountHttpAction {
	private NewVoucherListResponse result;
	
	private int priceId;
	public NewGetVocherListAction(UserSession account,int priceId) {
		super("voucher/getUserUsableVouchers", account);
		
		this.priceId=priceId;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject root) throws JSONException {
		result = new NewVoucherListResponse();
		result.parse(root);
		return result;
	}

	@Override
	protected void addExtraParams() {
		putParam("price_id", priceId);
		// City and district are read when parameters are filled, not at construction, so they
		// reflect BookingManager's state at send time.
		putParam("city_id", BookingManager.getInstance().getCityId());
		putParam("district_id", BookingManager.getInstance().getDistrictId());
	}
}
