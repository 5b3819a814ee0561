/*
 * Copies the noticeNum field into the public noticeCount.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;

import org.json.JSONObject;

public class NoticeCountResponse extends ServerReturnData {
    public int noticeCount;

    @Override
    protected void parseData(JSONObject object) {
        // A missing or non-numeric noticeNum gives 0.
        noticeCount = object.optInt("noticeNum");
    }
}
