/*
 * Reads price as a float and is_tip as text, and keeps a two-decimal string form of the price.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;

import java.text.DecimalFormat;

import org.json.JSONObject;

public class PriceFormatResponse extends ServerReturnData {
    public float price;
    public String priceText;
    public String tip;

    @Override
    protected void parseData(JSONObject object){
        price = (float)object.optDouble("price");

        // The pattern #0.00 gives exactly two decimals and at least one integer digit, so 5
        // becomes 5.00 and 0.5 becomes 0.50.
        priceText = new DecimalFormat("#0.00").format(price);
        tip = object.optString("is_tip");
    }
}
