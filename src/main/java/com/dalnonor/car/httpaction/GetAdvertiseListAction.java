package com.dalnonor.car.httpaction;

import com.dalnonor.car.booking.BookingManager;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.response.AdvertResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adverts of one type (1 = home marquee, 2 = popup) for the current service area. Popup adverts
 * are kept as SessionManager's notices, which AdvertisementDialog shows.
 */
public class GetAdvertiseListAction extends AbsHttpAction {
	private int adType;

	public GetAdvertiseListAction(int adType) {
		super("advert/getAdvertList");
		this.adType = adType;
	}

	@Override
	protected AdvertResponse parseResponse(JSONObject json) throws JSONException {
		AdvertResponse response = new AdvertResponse();
		response.parse(json);
		if (adType == 2 && response.isSuccess()) {
			SessionManager.getInstance().setNotices(response.adverts);
		}
		return response;
	}

	@Override
	protected void fillParams() {
		putParam("ad_type", adType);
		putParam("city_id", BookingManager.getInstance().getCityId());
		putParam("district_id", BookingManager.getInstance().getDistrictId());
	}
}
