package com.dalnonor.car.api.response;

import com.dalnonor.car.response.PriceFormatResponse;

import org.json.JSONObject;

/** PriceFormatResponse whose price is the text with two decimals. */
public class TransactionPriceResponse extends PriceFormatResponse {
    public String price;

    @Override
    protected void parseData(JSONObject object) {
        super.parseData(object);
        price = priceText;
    }
}
