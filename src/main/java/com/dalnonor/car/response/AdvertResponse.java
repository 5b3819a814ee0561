/*
 * Parses the advertList array into AdvertModel objects and a parallel list of short display
 * titles. Each object entry adds one model to adverts and one title to contentTitles, so both
 * lists keep the same order and length. Non-object entries are skipped in both lists.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.AdvertModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广告
 * 
 * 
 */
public class AdvertResponse extends ServerReturnData {

	public List adverts = new ArrayList();

	/**
	 * Null until advertList is present, while adverts starts as an empty list.
	 */
	public List contentTitles;

	@Override
	protected void parseData(JSONObject data) {

		JSONArray advertList = data.optJSONArray("advertList");
		if (advertList != null) {
			contentTitles = new ArrayList();
			for (int i = 0; i < advertList.length(); i++) {
				JSONObject subObject = advertList.optJSONObject(i);
				if (subObject != null) {

					long id = subObject.optLong("id");
					int cityId = subObject.optInt("city_id");
					int districtId = subObject.optInt("district_id");
					int pltType = subObject.optInt("platform_type");
					int adType = subObject.optInt("ad_type");
					int redirectPage = subObject.optInt("redirect_page");
					String content = subObject.optString("content");
					String remark = subObject.optString("remark");
					String imgUrl = subObject.optString("ad_picture");
					int sort = subObject.optInt("sort");
					int isShow = subObject.optInt("is_show");
					long time = subObject.optLong("create_time");

					AdvertModel advert = new AdvertModel(id, cityId, districtId,
							pltType, adType, redirectPage, content, remark,
							sort, isShow, time, imgUrl);
					adverts.add(advert);

					// populate data for contentTitles, truncated to 21 chars
					if (content.length() > 21) {
						// A 30-character content becomes its first 21 characters plus three dots,
						// 24 characters in all. The model added above keeps the full text.
						content = content.substring(0, 21) + "...";
					}
					contentTitles.add(content == null ? "示例应用" : content);
				}
			}

		}

	}

}
