/*
 * Converts the shop_list array into CarShopListModel objects exposed through getShops. Each entry
 * is read field by field, in array order. The shop field is reused, so it ends up holding the last
 * model built. When shop_list is absent, shops stays null; when it is empty, shops is an empty
 * list.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.CarShopListModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 返回汽车服务商 列表
 * 
 * 
 */
public class CarShopListResponse extends ServerReturnData {

	/**
	 * Null until parseData sees shop_list, so callers of getShops can receive null.
	 */
	private List shops;
	private CarShopListModel shop;

	public List getShops() {
		return shops;
	}
	
	@Override
	protected void parseData(JSONObject data) {
		JSONArray array = data.optJSONArray("shop_list");
		if (array != null) {
			shops = new ArrayList();

			if (array.length() > 0) {
				for (int i = 0; i < array.length(); i++) {
					JSONObject subobj = array.optJSONObject(i);

					long id = subobj.optLong("id");
					int cityiq = subobj.optInt("city_id");
					int districtId = subobj.optInt("district_id");
					String shopName = subobj.optString("shop_name");
					String telephone = subobj.optString("telephone");
					String shopPhoto = subobj.optString("shop_photo");
					String address = subobj.optString("address");
					String coordinate = subobj.optString("coordinate");
					int isOpen = subobj.optInt("is_open");
					int sort = subobj.optInt("sort");
					long addTime = subobj.optLong("add_time");
					// Both distance values are kept as strings, so no numeric conversion happens
					// here.
					String distance = subobj.optString("distance");
					String distanceCn = subobj.optString("distance_cn");
					String serviceTypeCn = subobj.optString("service_type_cn");
					int transationNum = subobj.optInt("transaction_num");
					String reviewStar = subobj.optString("review_star");

					shop = new CarShopListModel(id, cityiq, districtId, shopName,
							telephone, shopPhoto, address, coordinate, isOpen,
							sort, addTime, distance, distanceCn, serviceTypeCn,
							transationNum, reviewStar);

					shops.add(shop);

				}

			}

		}
	}

}
