/*
 * Reads the account string from a server data object into a private field; a missing key gives an
 * empty string.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;

import org.json.JSONObject;

public class AccountResponse extends ServerReturnData {
	private String account;

	@Override
	protected void parseData(JSONObject data) {
		account = data.optString("account");
	}
}
