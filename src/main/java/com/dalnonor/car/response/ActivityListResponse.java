/*
 * Converts the activityList array of a reply into ActivityItem objects, which getActivities then
 * returns; the overridden parseData hook is where the JSON is read.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.ActivityItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityListResponse extends ServerReturnData {
    /**
     * Raw list of ActivityItem that stays null when activityList is missing or not an array, so
     * callers must test for null rather than for an empty list.
     */
    private List activities;
    /**
     * Holds only the last ActivityItem built, since each pass of the loop overwrites it.
     */
    private ActivityItem activity;

    public List getActivities() {
        return activities;
    }

    @Override
    protected void parseData(JSONObject object) {
        JSONArray array = object.optJSONArray("activityList");
        if (null != array) {
            // A new list is made on each call, so parsing again replaces earlier results instead
            // of appending to them.
            activities = new ArrayList();

            JSONObject json = null;
            for (int i = 0; i < array.length(); i++) {
                // Each element must be a JSON object, because it is read without a null check.
                json = array.optJSONObject(i);

                int id = json.optInt("id");
                String recharge_balance = json.optString("recharge_balance");
                String recharge_payprice = json.optString("recharge_payprice");
                String payprice_desc = json.optString("payprice_desc");
                int present_type = json.optInt("present_type");
                String present_balance = json.optString("present_balance");
                String effective_time = json.optString("effective_time");
                String expiry_time = json.optString("expiry_time");
                String description = json.optString("description");
                int activity_id = json.optInt("activity_id");

                activity = new ActivityItem(id, recharge_balance, recharge_payprice, payprice_desc,
                        present_type, present_balance, effective_time,
                        expiry_time, description, activity_id);

                activities.add(activity);
            }
        }
    }
}
