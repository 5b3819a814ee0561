/*
 * Sessionless action that sends no parameters and whose parseResponse returns null; its protected
 * constructor limits creation to subclasses and this package.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;

import org.json.JSONObject;

public class GetShopInfoAction extends AbsHttpAction {

	protected GetShopInfoAction() {
		super(null);
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) {
		return null;
	}

	@Override
	protected void fillParams() {
	}

}
