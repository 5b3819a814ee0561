/*
 * Fills priceList with one AddressModel2 per "priceList" entry, copying the price fields as
 * strings.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.AddressModel2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//获取服务列表
public class ServicePriceListResponse extends ServerReturnData {

	/**
	 * Created once and only appended to, so parsing twice on the same instance adds the entries
	 * again.
	 */
	public List priceList = new ArrayList();
	
	
	@Override
	protected void parseData(JSONObject jsonObject) throws JSONException {
		JSONArray arr = jsonObject.optJSONArray("priceList");
		// optJSONArray returns null when "priceList" is missing or not an array.
		for (int i = 0; i < arr.length(); i++) {
			// A non-object entry throws JSONException, which parseData declares.
			JSONObject object = arr.getJSONObject(i);
			int id = object.optInt("id");
			int cityId = object.optInt("city_id");
			String serviceName = object.optString("service_name");
			String basePrice = object.optString("base_price");
			String payPrice = object.optString("pay_price");
			String extendInfo = object.optString("extend_info");
			String sort = object.optString("sort");
			String isOpen = object.optString("is_open");
			String addTime = object.optString("add_time");

			AddressModel2 addressModel2 = new AddressModel2(id, cityId, serviceName, basePrice, payPrice, extendInfo, sort, isOpen, addTime);
			priceList.add(addressModel2);
		}

	}


}
