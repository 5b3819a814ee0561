/*
 * Collects each bank name from data.bankList into a list that starts empty and is only appended
 * to, so getBankList() never returns null.
 */
package com.dalnonor.car.net.response;

import com.dalnonor.car.carbase.response.HttpResponse;
import com.dalnonor.car.model.BankInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Bank names for payout accounts: data.bankList[] {bank_name}.
 */
public class BankListResponse extends HttpResponse {
    private List<BankInfo> bankList = new ArrayList<BankInfo>();

    public List<BankInfo> getBankList() {
        return bankList;
    }

    @Override
    protected void parseData(JSONObject data) {
        JSONArray array = data.optJSONArray("bankList");
        // A missing bankList array leaves the list empty rather than throwing; the null check sits
        // in the loop condition.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            // Entries that are not objects are skipped; an object lacking bank_name still adds an
            // entry.
            if (item != null) {
                bankList.add(new BankInfo(item.optString("bank_name")));
            }
        }
    }
}
