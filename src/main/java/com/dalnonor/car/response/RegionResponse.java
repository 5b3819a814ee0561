/*
 * Reads city and district ids and pushes them straight into the shared BookingManager as its point
 * city and district.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.booking.BookingManager;
import com.dalnonor.car.carbase.model.ServerReturnData;

import org.json.JSONObject;

/**
 * 服务城市设置信息
 * 
 * 
 */
public class RegionResponse extends ServerReturnData {

	private int cityId;
	private int districtId;

	private BookingManager locationManager;
	@Override
	protected void parseData(JSONObject data) {
		// Missing keys give -1 here, not 0.
		cityId = data.optInt("city_id", -1);
		districtId = data.optInt("district_id", -1);

		locationManager = BookingManager.getInstance();
		locationManager.setPointCityId(cityId);
		locationManager.setPointDistrictId(districtId);
	}
}
