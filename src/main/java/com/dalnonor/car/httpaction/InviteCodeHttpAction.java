/*
 * Sends an invite code and a device IMEI; the reply body is not read and an EmptyResult is
 * returned.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.EmptyResult;
import com.dalnonor.car.carbase.model.ServerReturnData;

import org.json.JSONObject;

public class InviteCodeHttpAction extends AccountHttpAction{

	private String code;
	private String imei;

	@Override
	protected ServerReturnData parseResponse(JSONObject root) {
		return new EmptyResult();
	}

	@Override
	protected void addExtraParams() {
		putParam("code", code);
		putParam("imei", imei);
	}

	/**
	 * Protected, and passes a null path and a null session to the base class.
	 */
	protected InviteCodeHttpAction() {
		super(null, null);
	}
}
