/*
 * Pulls trade_no and tid out of the nested payRecord object into public fields.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;

import org.json.JSONException;
import org.json.JSONObject;

public class PayRecordResponse extends ServerReturnData {
    public String tradeNo;
    public int transactionId;

    @Override
    protected void parseData(JSONObject object) throws JSONException {
        // These get calls, unlike the opt readers in the other responses, throw JSONException when
        // a key is missing or has the wrong type, and parseData passes the exception on.
        JSONObject json = object.getJSONObject("payRecord");

        if (null != json) {
            tradeNo = json.getString("trade_no");
            transactionId = json.getInt("tid");
        }
    }
}
