/*
 * Turns the flow_list array into TransactionFlowEntry items. Each item is linked to the
 * TransactionInfo given to the constructor and carries a Date parsed from op_time.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.carbase.util.DateUtil;
import com.dalnonor.car.model.TransactionInfo;
import com.dalnonor.car.transaction.TransactionFlowEntry;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TransactionFlowResponse extends ServerReturnData {
    /**
     * Never cleared, so repeated parses append to it.
     */
    public List flows = new ArrayList();
    /**
     * Passed unchanged to every entry that is built.
     */
    private TransactionInfo transaction;

    public TransactionFlowResponse(TransactionInfo transaction) {
        this.transaction = transaction;
    }

    @Override
    protected void parseData(JSONObject object) {
        JSONArray array = object.optJSONArray("flow_list");
        if (null != array) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.optJSONObject(i);
                // Elements that are not JSON objects are skipped instead of causing a failure.
                if (null != json) {
                    int status = json.optInt("state");
                    String timeString = json.optString("op_time");
                    String title = json.optString("state_cn");
                    String desc = json.optString("oper_name");

                    try {
                        // The accepted time format is whatever DateUtil.parseShortDateTime takes,
                        // and a string it rejects raises ParseException.
                        Date date = DateUtil.parseShortDateTime(timeString);
                        TransactionFlowEntry entry = new TransactionFlowEntry(status, title, date,
                                desc, transaction);
                        if (null != entry) {
                            flows.add(entry);
                        }
                    } catch (ParseException e) {
                        // A bad op_time drops only that entry: the stack trace is printed and the
                        // loop moves on to the next element.
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
