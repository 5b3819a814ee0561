/*
 * Builds PointPriceItem objects from the point_prices array, each holding the point id, the
 * platform price id, the pay price string and the service name. prices stays null until the array
 * appears, and the price field ends up holding the last item parsed.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.PointPriceItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 点洗提供的价格列表
 * 
 * 
 */
public class PointPriceResponse extends ServerReturnData{

	
	private List prices;
	private PointPriceItem price;
	
	public List getPrices() {
		return prices;
	}
	
	@Override
	protected void parseData(JSONObject data) {
		JSONArray array=data.optJSONArray("point_prices");
		if(array!=null){
			prices=new ArrayList();
			
			for(int i=0;i<array.length();i++){
				JSONObject subObj=array.optJSONObject(i);
				long pointId=subObj.optLong("point_id");
				long ppId=subObj.optLong("point_platform_price_id");
				// The pay price stays a string, exactly as sent.
				String payPrice=subObj.optString("pay_price");
				String serviceName=subObj.optString("service_name");
				
				price=new PointPriceItem(pointId, ppId, payPrice, serviceName);
				
				prices.add(price);
			
			}
		}
		
	}
}
