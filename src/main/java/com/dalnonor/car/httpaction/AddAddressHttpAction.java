/*
 * Posts a new common address to user/addAddress. When the server accepts it, the same address is
 * written into the session's local address table. The local row uses the id the server returns, so
 * DeleteAddressHttpAction can later remove it by that key.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.IdResult;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.entity.UserAddressEntity;
import com.dalnonor.car.model.Address;
import com.dalnonor.car.model.UserSession;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Saves a POI as a common address ("lon,lat" coordinate) and, once done, in the local address
 * table under the id the server returns.
 */
public class AddAddressHttpAction extends AccountHttpAction {
	private String coordinate;
	private String address;
	private String addressTitle;
	private String cityCode;

	public AddAddressHttpAction(UserSession user, Address poi, String coordinate, String address,
								String addressTitle, String cityCode) {
		super("user/addAddress", user);
		this.coordinate = coordinate;
		this.address = address;
		this.addressTitle = addressTitle;
		this.cityCode = cityCode;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		IdResult result = new IdResult();
		result.parse(json);
		// Only a successful reply touches the local table, and insertOrReplace overwrites a row
		// that already holds that id. Both time stamps get the same moment, and classify is stored
		// empty, matching the empty classify that is sent.
		if (result.isSuccess()) {
			Date now = new Date();
			user.getDaoSession().getUserAddressEntityDao().insertOrReplace(new UserAddressEntity(
					result.resultId, coordinate, address,
					addressTitle, "", cityCode, now, now));
		}
		return result;
	}

	@Override
	protected void addExtraParams() {
		putParam("coordinate", coordinate);
		putParam("address", address);
		putParam("addressTitle", addressTitle);
		putParam("cityCode", cityCode);
		putParam("classify", "");
	}
}
