/*
 * Reuses AccountOpListResult's parser for the ledger instead of reading fields here; getList()
 * returns null until parseData has run, since the field starts unset.
 */
package com.dalnonor.car.net.bean;

import com.dalnonor.car.carbase.model.AccountOpListResult;
import com.dalnonor.car.carbase.response.HttpResponse;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The balance ledger, parsed as AccountOpListResult does (items are AccountOperation).
 */
public class AccountOpListResponse extends HttpResponse {
    private List list;

    public List getList() {
        return list;
    }

    @Override
    protected void parseData(JSONObject data) throws JSONException {
        AccountOpListResult result = new AccountOpListResult();
        // parse() gets a new object that holds only this reply's data under "data"; no other field
        // of the reply reaches it.
        result.parse(new JSONObject().put("data", data));
        list = result.accountOps;
    }
}
