/*
 * Loads one point's service price list from "point/getPointPriceList" by point id, without a
 * session, and parses the JSON into a PointPriceResponse.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.response.PointPriceResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  点服务价格
 */
public class GetPointPriceListAction extends AbsHttpAction {

	/**
	 * The only input, sent as a long under "point_id".
	 */
	private long pointId;

	public GetPointPriceListAction(long pointId) {
		super("point/getPointPriceList");
		this.pointId = pointId;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		PointPriceResponse r = new PointPriceResponse();
		r.parse(json);
		return r;
	}

	@Override
	protected void fillParams() {
		putParam("point_id", pointId);
	}

}
