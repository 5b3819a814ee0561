/*
 * Sends a tid and parses the reply into an IdResult. The protected constructor passes a null path
 * and a null session to the base class.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.IdResult;
import com.dalnonor.car.carbase.model.ServerReturnData;

import org.json.JSONException;
import org.json.JSONObject;

public class RenewTransactionHttpAction extends AccountHttpAction {
    private long tid;

    @Override
    protected ServerReturnData parseResponse(JSONObject root) throws JSONException {
        IdResult result = new IdResult();
        result.parse(root);
        return result;
    }

    @Override
    protected void addExtraParams() {
        // tid goes as decimal text, e.g. 42 becomes "42".
        putParam("tid", tid + "");
    }

    protected RenewTransactionHttpAction() {
        super(null, null);
    }
}
