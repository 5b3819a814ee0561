/*
 * Reads whether the area can be served and, when region_info is present, copies its city and
 * district ids into the shared BookingManager.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.booking.BookingManager;
import com.dalnonor.car.carbase.model.ServerReturnData;

import org.json.JSONObject;

/**
 * 服务区域
 * 
 * 
 */
public class ServiceAreaResponse extends ServerReturnData {

	private int cityId;
	private int districtId;

	public boolean canService;

	
	@Override
	protected void parseData(JSONObject data) {
		// A missing can_service reads as false.
		canService=data.optBoolean("can_service");
		JSONObject subObject=data.optJSONObject("region_info");
		// Without region_info, BookingManager keeps whatever ids it already had.
		if(subObject!=null){
			cityId = subObject.optInt("city_id");
			districtId = subObject.optInt("district_id");
			
			final BookingManager locationManager = BookingManager.getInstance();
			locationManager.setCityId(cityId);
			locationManager.setDistrictId(districtId);
		}
	}
}
