/*
 * Keeps the price field of a reply as text, which getPrice returns.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;

import org.json.JSONObject;

public class PriceResponse extends ServerReturnData {
    private String price;

    public String getPrice() {
        return price;
    }

    @Override
    protected void parseData(JSONObject object) {
        // An absent price gives an empty string.
        price = object.optString("price");
    }
}
