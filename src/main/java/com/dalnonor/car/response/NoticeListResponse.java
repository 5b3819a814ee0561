/*
 * Turns the noticeList array into TimedRecord entries and adds them to the public notices list.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.TimedRecord;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NoticeListResponse extends ServerReturnData {
    /**
     * The list is created once per instance and never cleared, so a second parseData call on the
     * same object appends to the first call's entries.
     */
    public List notices = new ArrayList();

    @Override
    protected void parseData(JSONObject object) {
        // A missing noticeList adds no notices; optJSONArray returns null for a missing key.
        JSONArray array = object.optJSONArray("noticeList");
        if (array == null) {
            return;
        }
        JSONObject json = null;
        for (int i = 0; i < array.length(); i++) {
            // Each element must be a JSON object, since the reads that follow use it without a
            // null check.
            json = array.optJSONObject(i);
            long id = json.optLong("id");
            int uid = json.optInt("uid");
            String title = json.optString("title");
            String content = json.optString("content");
            int notice_type = json.optInt("notice_type");
            // The value for notice_date is read from the key notice_data.
            String notice_date = json.optString("notice_data");
            long add_time = json.optLong("add_time");

            TimedRecord notice = new TimedRecord(id, uid, title, content, notice_type, notice_date, add_time);
            notices.add(notice);
        }
    }
}
