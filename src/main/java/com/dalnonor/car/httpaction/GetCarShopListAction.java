/*
 * Requests one page of shops, filtered by the device location and by the city and district ids
 * that BookingManager holds when fillParams runs; the reply becomes a CarShopListResponse.
 */
package com.dalnonor.car.httpaction;

import com.amap.api.location.AMapLocation;
import com.dalnonor.car.booking.BookingManager;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.http.response.CarShopListResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One page of shops near the device location ("lon,lat", sent when known).
 */
public class GetCarShopListAction extends AbsHttpAction {
	private int page;

	public GetCarShopListAction(int page) {
		super("shop/getShopList");
		this.page = page;
	}

	@Override
	protected CarShopListResponse parseResponse(JSONObject json) throws JSONException {
		CarShopListResponse response = new CarShopListResponse();
		response.parse(json);
		return response;
	}

	@Override
	protected void fillParams() {
		putParam("page", page);
		// Read when the parameters are filled; if it is null, the coordinate is left out but the
		// city and district ids are still sent.
		AMapLocation location = BookingManager.getInstance().getLocation();
		if (location != null) {
			// Longitude comes first, so a location at latitude 30.2 and longitude 120.1 is sent as
			// "120.1,30.2".
			putParam("coordinate", location.getLongitude() + "," + location.getLatitude());
		}
		putParam("city_id", BookingManager.getInstance().getCityId());
		putParam("district_id", BookingManager.getInstance().getDistrictId());
	}
}
