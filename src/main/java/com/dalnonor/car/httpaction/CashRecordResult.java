/*
 * Collects each object in the reply's cashApplyList array as a raw JSONObject and leaves field
 * reading to callers.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.response.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Cash withdrawal records (userAccount/cashApplyList), each item the JSON object of the reply's
 * cashApplyList.
 */
public class CashRecordResult extends HttpResponse {
	private List<JSONObject> records = new ArrayList<JSONObject>();

	public List<JSONObject> getRecords() {
		return records;
	}

	@Override
	protected void parseData(JSONObject data) {
		// A missing array leaves records empty, and entries that are not JSON objects are skipped.
		JSONArray array = data.optJSONArray("cashApplyList");
		for (int i = 0; array != null && i < array.length(); i++) {
			if (array.optJSONObject(i) != null) {
				records.add(array.optJSONObject(i));
			}
		}
	}
}
