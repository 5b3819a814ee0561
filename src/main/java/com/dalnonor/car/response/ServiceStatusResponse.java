/*
 * Reads can_service and msg from a reply into public fields.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;

import org.json.JSONObject;

public class ServiceStatusResponse extends ServerReturnData {
    public int canService = -1;
    public String retMessage;
    @Override
    protected void parseData(JSONObject object){
        // A missing or non-numeric can_service gives -1, the same as the field's initial value.
        canService = object.optInt("can_service",-1);
        retMessage = object.optString("msg");
    }
}
