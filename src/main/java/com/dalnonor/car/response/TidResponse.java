/*
 * Reads tid as an int and falls back to 0 when it is absent or not numeric.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;

import org.json.JSONObject;

public class TidResponse extends ServerReturnData {
	public int tid;

	@Override
	protected void parseData(JSONObject data) {
		tid = data.optInt("tid",0);
	}
}
