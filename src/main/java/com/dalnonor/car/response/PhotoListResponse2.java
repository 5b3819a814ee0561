/*
 * Collects the photo array into a list of strings returned by getPhotos; photos stays null when
 * the array is absent.
 */
package com.dalnonor.car.response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.dalnonor.car.carbase.model.ServerReturnData;

public class PhotoListResponse2 extends ServerReturnData{
	
	
	private List photos;
	
	public List getPhotos() {
		return photos;
	}
	
	@Override
	protected void parseData(JSONObject data) {
		JSONArray array=data.optJSONArray("photo");
		if(array!=null){
			photos=new ArrayList<String>();
			for(int i=0;i<array.length();i++){
				// Each element is added in its string form, so non-string entries are converted
				// rather than skipped.
				String result=array.optString(i);
				photos.add(result);
			}
		}
		
	}
	
	
}
