/*
 * Reads "status" and "msg" as strings for the getters, so each one is an empty string when its key
 * is missing.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;

import org.json.JSONObject;

public class StatusMsgResponse extends ServerReturnData {
	private String status;
	private String msg;

	public String getStatus() {
		return status;
	}

	@Override
	protected void parseData(JSONObject jsonObject) {
		status = jsonObject.optString("status");
		msg = jsonObject.optString("msg");
	}

	public String getMsg() {
		return msg;
	}
}
