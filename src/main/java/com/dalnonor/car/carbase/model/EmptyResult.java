/*
 * Result for calls where only the ret code and message matter; the data object is ignored.
 */
package com.dalnonor.car.carbase.model;

import org.json.JSONObject;

public class EmptyResult extends ServerReturnData {
    @Override
    protected void parseData(JSONObject json) {
        // ignore
    }
}
