/*
 * Reads the updateInfo object into an UpgradeInfo holding the version, the force flag, the
 * download url and the description.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UpgradeInfo;

import org.json.JSONObject;

/**
 * 服务器返回的升级相关的
 * 
 * 
 */
public class UpgradeResponse extends ServerReturnData {

	public UpgradeInfo upgradeInfo;
	
	@Override
	protected void parseData(JSONObject data) {
		// Without updateInfo, upgradeInfo stays null, and a missing forceUpdate reads as false.
		JSONObject object = data.optJSONObject("updateInfo");
		if (object != null) {
			String version = object.optString("version");
			boolean isForce = object.optBoolean("forceUpdate");
			String url = object.optString("url");
			String description = object.optString("description");

			upgradeInfo = new UpgradeInfo(version, isForce, url, description);
		}
	}

}
