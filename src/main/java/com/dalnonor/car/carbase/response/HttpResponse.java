package com.dalnonor.car.carbase.response;

import com.dalnonor.car.carbase.model.ServerReturnData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The other version's name for a parsed reply; same envelope as ServerReturnData. Reads nothing
 * from data unless a subclass does.
 */
public class HttpResponse extends ServerReturnData {
    @Override
    protected void parseData(JSONObject data) throws JSONException {
    }
}
