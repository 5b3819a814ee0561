/*
 * Turns each object in the reply's payTypeList array into a GetPayTypeListModels and collects them
 * in listModels.
 */
package com.dalnonor.car.http.response;

import com.dalnonor.car.carbase.response.HttpResponse;
import com.dalnonor.car.model.GetPayTypeListModels;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Saved payout accounts: data.payTypeList[].
 */
public class PayTypeListResult extends HttpResponse {
    /**
     * Starts empty and is only appended to by parseData, never replaced.
     */
    private List<GetPayTypeListModels> listModels = new ArrayList<GetPayTypeListModels>();

    public List<GetPayTypeListModels> getListModels() {
        return listModels;
    }

    @Override
    protected void parseData(JSONObject data) {
        // A missing array leaves the list empty, and entries that are not objects are skipped.
        // Missing fields come through optInt and optString as 0 or "".
        JSONArray array = data.optJSONArray("payTypeList");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            if (o != null) {
                listModels.add(new GetPayTypeListModels(o.optInt("id"), o.optInt("staff_id"), o.optInt("type"),
                        o.optString("real_name"), o.optString("id_number"), o.optString("account_number"),
                        o.optString("account_bank"), o.optString("create_time"), o.optString("create_time_cn")));
            }
        }
    }
}
