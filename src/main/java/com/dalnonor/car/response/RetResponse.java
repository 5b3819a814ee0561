/*
 * Reads only the ret code from the data object.
 */
package com.dalnonor.car.response;

import org.json.JSONObject;

import com.dalnonor.car.carbase.model.ServerReturnData;

/**
 * 只解析ret的返回
 * 
 * 
 */
public class RetResponse extends ServerReturnData {

	public int retCode = -1;// 服务器返回的ret值

	@Override
	protected void parseData(JSONObject data) {
		// retCode starts at -1, but once parsing runs, a missing ret gives 0.
		retCode = data.optInt("ret");
	}

}
