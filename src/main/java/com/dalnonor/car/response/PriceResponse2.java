/*
 * Reads a single price string from the data object; a missing key gives an empty string.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;

import org.json.JSONObject;

public class PriceResponse2 extends ServerReturnData{
	
	private String price;
	
	public String getPrice() {
		return price;
	}
	
	@Override
	protected void parseData(JSONObject data) {
		price=data.optString("price");
	}
}
