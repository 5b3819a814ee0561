/*
 * Loads the adverts for one slot from advert/getAdvertPosition, with no user attached. The ad type
 * and position type come from the constructor, while the city and district come from the shared
 * MainDataManager. The reply is parsed into a PositionAdvertiseListResult.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.response.HttpResponse;
import com.dalnonor.car.manager.MainDataManager;
import com.dalnonor.car.net.result.PositionAdvertiseListResult;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPositionAdvertiseListAction extends AbsHttpAction {

	private int adType;
	private int positionType;
	
	public GetPositionAdvertiseListAction(int adType,int positionType) {
		super("advert/getAdvertPosition");
		this.adType = adType;
		this.positionType = positionType;
	}

	@Override
	protected HttpResponse parseResponse(JSONObject json) throws JSONException {
		PositionAdvertiseListResult result = new PositionAdvertiseListResult();
		result.parse(json);
		return result;
	}

	@Override
	protected void buildParams() {
		// City and district are read each time the parameters are built rather than stored in the
		// constructor, so they reflect the manager's state at that moment.
		addParam("city_id", MainDataManager.getInstance().getCityId());
		addParam("district_id",MainDataManager.getInstance().getDistrictId());
		addParam("ad_type", adType);
		// The platform type is the fixed string "1" on every request.
		addParam("platform_type", "1");
		addParam("position_type", positionType);
	}

}
