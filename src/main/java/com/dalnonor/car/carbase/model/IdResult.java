/*
 * Reads the "id" of a created or affected record from a successful response.
 */
package com.dalnonor.car.carbase.model;

import org.json.JSONObject;

public class IdResult extends ServerReturnData {
    public long resultId;

    @Override
    protected void parseData(JSONObject json) {
        // A missing or non-numeric "id" leaves resultId at 0.
        resultId = json.optLong("id");
    }
}
