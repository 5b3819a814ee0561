/*
 * Reads the "balance" number from a successful response's data object.
 */
package com.dalnonor.car.carbase.model;

import org.json.JSONObject;

public class BalanceResult extends ServerReturnData {

    public float balance;
    @Override
    protected void parseData(JSONObject json) {
        // A missing or non-numeric "balance" gives NaN, not 0.
        balance=(float)json.optDouble("balance");
    }
}
