/*
 * Stores the res_id field of a reply in resId, which is 0 when the field is missing.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;

import org.json.JSONObject;

public class ResourceIdResponse extends ServerReturnData{
    private long resId;
    @Override
    protected void parseData(JSONObject object) {
        resId = object.optLong("res_id");
    }
}
