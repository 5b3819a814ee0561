/*
 * Reads the transactions array into RechargeParams objects held in the public transactions list.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.RechargeParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TransactionStateListResponse extends ServerReturnData {
    public List transactions = new ArrayList();

    @Override
    protected void parseData(JSONObject object) {
        JSONArray array = object.optJSONArray("transactions");

        if (null != array) {
            // The list is cleared only when the array is present, so a reply without it keeps the
            // previous entries.
            transactions.clear();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                RechargeParams params = new RechargeParams();

                // The keys map onto setters with other names: id goes to amount, carinfo to
                // orderId, state to payType and state_desc to remark.
                params.setAmount(item.optLong("id"));
                params.setOrderId(item.optString("carinfo"));
                params.setPayType(item.optInt("state"));
                params.setRemark(item.optString("state_desc"));

                transactions.add(params);
            }
        }
    }
}
