/*
 * Turns the listdata array into NewRechargeVoucherModles items, which getVouchers returns.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.NewRechargeVoucherModles;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RechargeVoucherListResponse extends ServerReturnData {
    private List vouchers;

    public List getVouchers() {
        return vouchers;
    }

    @Override
    protected void parseData(JSONObject object) throws JSONException {
        // The list is created before the null check, so getVouchers returns an empty list rather
        // than null when listdata is missing.
        vouchers = new ArrayList();
        JSONArray listData = object.optJSONArray("listdata");

        if (null != listData) {
            JSONObject item = null;
            for (int i = 0; i < listData.length(); i++) {
                // getJSONObject throws JSONException for a non-object element. That stops the loop
                // and keeps the vouchers already added, and parseData rethrows the exception.
                item = listData.getJSONObject(i);
                int flag = item.optInt("flag");
                // card_type_id is read as a long, while price and sales_num stay as strings.
                long card_type_id = item.optLong("card_type_id");
                String name = item.optString("name");
                String simple_desc = item.optString("simple_desc");
                String price = item.optString("price");
                String sales_num = item.optString("sales_num");
                NewRechargeVoucherModles item1 = new NewRechargeVoucherModles(flag, card_type_id, name, simple_desc,
                        price, sales_num);
                vouchers.add(item1);
            }
        }
    }
}
