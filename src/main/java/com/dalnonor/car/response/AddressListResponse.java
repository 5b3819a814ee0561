/*
 * Turns the listAddress array of a server data object into AddressModel entries and hands the list
 * to the current session account through setVouchers. When the array is present, parseData builds
 * a new list and reuses the address field, so that field ends up holding the last entry parsed.
 * When the array is absent, nothing changes, including the session. A non-object entry makes
 * getJSONObject throw JSONException, which parseData declares.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.model.AddressModel;
import com.dalnonor.car.model.UserSession;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressListResponse extends ServerReturnData {

	private AddressModel address;
	/**
	 * Stays null when listAddress is absent; otherwise it holds one model per array entry, in
	 * array order.
	 */
	private List addresses;

	@Override
	protected void parseData(JSONObject data) throws JSONException {
		JSONArray array = data.optJSONArray("listAddress");
		if (array != null) {

			// update the session
			UserSession account = SessionManager.getInstance().getAccount();

			addresses = new ArrayList();
			for (int i = 0; i < array.length(); i++) {
				JSONObject subObj = array.getJSONObject(i);
				if (subObj != null) {
					long id = subObj.optLong("id");
					String addressStr = subObj.optString("address");
					// A missing or non-numeric classify gives 0.
					int lassify = subObj.optInt("classify");// 服务器返回的
					String coordinate = subObj.optString("coordinate");
					String addressTitle = subObj.optString("addressTitle");
					String cityCode = subObj.optString("cityCode");

					address = new AddressModel(id, addressStr, lassify,
							coordinate, addressTitle, cityCode);
					addresses.add(address);
				}
			}

			// A null account only skips the session update. An empty list is stored too.
			if (account != null) {
				account.setVouchers(addresses);
			}
		}
	}
}
