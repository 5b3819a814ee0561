/*
 * Reads the withdrawal terms from a reply's data object: the minimum and available amounts as the
 * strings sent, plus the status flag.
 */
package com.dalnonor.car.entity.result;

import com.dalnonor.car.carbase.response.HttpResponse;

import org.json.JSONObject;

/**
 * Withdrawal terms: data {min_cash, money (available), cash_status (0 = closed)}.
 */
public class CashPriceResult extends HttpResponse {
    private String minAmount;
    private String availableAmount;
    private int cashStatus;

    public String getMinAmount() {
        return minAmount;
    }

    public String getAvailableAmount() {
        return availableAmount;
    }

    public int getCashStatus() {
        return cashStatus;
    }

    @Override
    protected void parseData(JSONObject data) {
        minAmount = data.optString("min_cash");
        availableAmount = data.optString("money");
        // optInt gives 0 when cash_status is missing or not a number, so such a reply reads as
        // closed. A missing amount comes back as "".
        cashStatus = data.optInt("cash_status");
    }
}
