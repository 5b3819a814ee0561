/*
 * Parses the city's package list in two levels. Each entry of "shop_prices" becomes a
 * GetShopPricesModel with its type, name and service items. Each item in that entry's
 * "shop_price_list" becomes a ShopPricesServiceModel. If "shop_prices" is missing, shopPriceGroups
 * is left unset. currentGroup and currentService end up holding the last objects built.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.GetShopPricesModel;
import com.dalnonor.car.model.ShopPricesServiceModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

//获取该城市套餐列表
public class ShopPricesResponse extends ServerReturnData {
	private List shopPriceGroups; // 套餐列表
	private GetShopPricesModel currentGroup;
	
	private List servicePrices; // 服务项目列表
	private ShopPricesServiceModel currentService;

	public List getShopPriceGroups() {
		return shopPriceGroups;
	}

	@Override
	protected void parseData(JSONObject jsonObject) {
		JSONArray sales = jsonObject.optJSONArray("shop_prices");
		if (sales != null) {
			shopPriceGroups = new ArrayList();
			for (int i = 0; i < sales.length(); i++) {
				servicePrices = null;
				// Each group needs its own list because this reference is handed to
				// GetShopPricesModel; one shared list would give every group all the items.
				servicePrices = new ArrayList();
				// 1.遍历JSON 获取一个或多个套餐信息
				JSONObject pricesJson = sales.optJSONObject(i);
				int service_type = pricesJson.optInt("service_type"); // 套餐类型
				String service_type_cn = pricesJson
						.optString("service_type_cn"); // 套餐名
				
				// 2.在上面的根据JSON数组遍历
				JSONArray shop_price_list = pricesJson
						.optJSONArray("shop_price_list"); // 获取该套餐包含的项目信息
				// A group whose "shop_price_list" is missing still gets added, with an empty item
				// list.
				if (shop_price_list != null) {
					for (int j = 0; j < shop_price_list.length(); j++) {
						JSONObject priceList = shop_price_list.optJSONObject(j);
						long id = priceList.optLong("id");
						int city_id = priceList.optInt("city_id"); // 城市ID
						int district_id = priceList.optInt("district_id"); // 区域ID
						long shop_id = priceList.optLong("shop_id"); // 门店ID
						long shop_price_id = priceList.optLong("shop_price_id"); // 服务ID
						// The item's own service_type is stored separately from the group's
						// service_type read above, so the two values can differ.
						int st_type = priceList.optInt("service_type"); // 服务类别
						String pay_price = priceList.optString("pay_price"); // 此服务的现价
						int is_open = priceList.optInt("is_open"); // 是否开启
						long add_time = priceList.optLong("add_time"); // 添加时间
						String service_name = priceList
								.optString("service_name"); // 服务名称
						String origin_price = priceList
								.optString("origin_price"); // 服务原价
						currentService = new ShopPricesServiceModel(id, city_id, district_id, shop_id, shop_price_id, st_type, pay_price, is_open, add_time, service_name, origin_price);
						servicePrices.add(currentService);
					}
				}

				currentGroup = new GetShopPricesModel(service_type, service_type_cn, servicePrices);
				shopPriceGroups.add(currentGroup);
			}
		}
	}
}
