/*
 * Posts the address id to user/deleteAddress. On success, the row with that key is deleted from
 * the session's local address table.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.EmptyResult;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Deletes a common address on the server and, once done, from the local address table.
 */
public class DeleteAddressHttpAction extends AccountHttpAction {
	private long addressId;

	public DeleteAddressHttpAction(UserSession user, long addressId) {
		super("user/deleteAddress", user);
		this.addressId = addressId;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		EmptyResult result = new EmptyResult();
		result.parse(json);
		// A failed reply leaves the local row in place, and deleteByKey on a key with no row
		// removes nothing.
		if (result.isSuccess()) {
			user.getDaoSession().getUserAddressEntityDao().deleteByKey(addressId);
		}
		return result;
	}

	@Override
	protected void addExtraParams() {
		putParam("id", addressId);
	}
}
