/*
 * Reads the is_tip flag and msg text; a missing flag reads as 0 and a missing msg as an empty
 * string.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;

import org.json.JSONObject;

public class TipMsgResponse extends ServerReturnData {
	private int tipFlag;
	private String msg;

	public int getTipFlag() {
		return tipFlag;
	}

	@Override
	protected void parseData(JSONObject jsonObject) {
		tipFlag = jsonObject.optInt("is_tip");  //是否要提示  1：代表提示  0：不提示
		msg = jsonObject.optString("msg"); 
	}

	public String getMsg() {
		return msg;
	}
}
