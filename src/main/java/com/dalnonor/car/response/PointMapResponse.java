/*
 * Turns the point_list array into PointMapModel objects returned by getPoints. points is created
 * before the array check, so after parseData runs without point_list, getPoints returns an empty
 * list rather than null.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.PointMapModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 点洗地图
 * 
 * 
 */
public class PointMapResponse extends ServerReturnData{
	
	private List points;
	/**
	 * Reused for each entry, so it ends up holding the last point parsed.
	 */
	private PointMapModel point;
	
	public List getPoints(){
		return points;
	}

	@Override
	protected void parseData(JSONObject data) {
		JSONArray array=data.optJSONArray("point_list");
		
		points=new ArrayList();
		
		if(array!=null){
		
			for(int i=0;i<array.length();i++){
				JSONObject subobj=array.optJSONObject(i);
				
				long id=subobj.optLong("id");
				int cityId=subobj.optInt("city_id");
				int districtId=subobj.optInt("district_id");
				String pointName=subobj.optString("point_name");
				String pointRadius=subobj.optString("point_radius");
				String pointPhoto=subobj.optString("point_photo");
				String address=subobj.optString("address");
				String coordinate=subobj.optString("coordinate");
				int isOpen=subobj.optInt("is_open");
				// add_time is read as a long, and a missing key gives 0.
				long addTime=subobj.optLong("add_time");
				
				point=new PointMapModel(id, cityId, districtId, pointName, pointRadius, pointPhoto, address, coordinate, isOpen, addTime);
				
				points.add(point);
			}
		}
		
	}
	
}
