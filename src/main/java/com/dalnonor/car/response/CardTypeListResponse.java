/*
 * Builds CardTypeModel objects from the list array, keeping every field, including the id, as a
 * string. cardTypes starts as an empty list and parseData only appends to it, so a second call
 * adds to the earlier results.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.CardTypeModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 卡类型列表
 *
 */
public class CardTypeListResponse extends ServerReturnData{
	
	public List cardTypes=new ArrayList();
	
	@Override
	protected void parseData(JSONObject data) throws JSONException {
		JSONArray array=data.optJSONArray("list");
		for(int i=0;array!=null&&i<array.length();i++){
			// getJSONObject throws JSONException on a non-object entry, and parseData passes that
			// exception to its caller.
			JSONObject subs=array.getJSONObject(i);
			String id=subs.optString("card_type_id");
			String name=subs.optString("name");
			String valid_time=subs.optString("valid_time");
			String original_price=subs.optString("original_price");
			String pay_price=subs.optString("pay_price");
			String desc=subs.optString("desc");
			String range=subs.optString("range");
			CardTypeModel ctm=new CardTypeModel(id, name, valid_time, original_price, pay_price, desc, range);
			cardTypes.add(ctm);
		}
		
	}

}
