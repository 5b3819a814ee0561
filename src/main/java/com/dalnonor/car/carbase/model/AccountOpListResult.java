/*
 * Parses the "accountOpList" array of a successful response into AccountOperation objects. Entries
 * whose "op_time" cannot be read as an integer of seconds are dropped rather than failing the
 * whole list.
 */
package com.dalnonor.car.carbase.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.dalnonor.car.carbase.util.DateUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class AccountOpListResult extends ServerReturnData {
    /**
     * Raw list that holds only AccountOperation instances, in the same order as the JSON array.
     */
    public List accountOps = new ArrayList();

    @Override
    protected void parseData(JSONObject json) {
        JSONArray datasJ = json.optJSONArray("accountOpList");

        // A missing or non-array "accountOpList" gives a null array, and the loop then adds
        // nothing.
        for (int i = 0; null != datasJ && i < datasJ.length(); ++i) {
            JSONObject objJ = datasJ.optJSONObject(i);
            // optDouble yields NaN when "amount" is missing or not numeric.
            float amount=(float)objJ.optDouble("amount");
            int opType=objJ.optInt("op_type");
            // This default is always overwritten or the entry is skipped, because the catch below
            // continues the loop.
            Date opTime=new Date();
            try {
                // A missing "op_time" gives "", so parseInt throws and the entry is skipped;
                // "1500000000" becomes that many seconds since the epoch.
                opTime= DateUtil.timestampToDate(Integer.parseInt(""+objJ.optString("op_time")));

            } catch (Exception e) {
                e.printStackTrace();
                continue;
            }

            long opId=objJ.optLong("id");
            int tag=objJ.optInt("op_tag");
            String accountName=objJ.optString("account_name");
            String userId=objJ.optString("user_id");
            String user_type=objJ.optString("user_type");
            String remark=objJ.optString("remark");

            AccountOperation op=new AccountOperation(amount,opType,opId,opTime,tag,accountName,userId,user_type,remark);
            accountOps.add(op);
        }
    }
}
