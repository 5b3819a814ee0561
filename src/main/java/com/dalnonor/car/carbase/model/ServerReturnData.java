/*
 * Base for every server response. parse reads the common "ret" code and "msg" text, then passes
 * the "data" object to the subclass's parseData only when the code is 0 and a data object exists.
 * Subclass fields keep their defaults otherwise.
 */
package com.dalnonor.car.carbase.model;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ServerReturnData {
    public int code;
    public String message;

    public boolean isSuccess() {
        // Success means code 0, and because optInt defaults to 0, a response with no "ret" field
        // also counts as success.
        return code == 0;
    }

    /**
     * Final, so subclasses cannot skip the success check before parseData.
     */
    public final void parse(final JSONObject json) throws JSONException {
        code = json.optInt("ret");
        message = json.optString("msg");
        if (isSuccess()) {
            final JSONObject dataJ = json.optJSONObject("data");
            if (null != dataJ)
                parseData(dataJ);
        }
    }

    protected abstract void parseData(JSONObject json) throws JSONException;

    @Override
    public String toString() {
        return "AbsServerReturnData [ret=" + code + ", msg=" + message + "]";
    }
}
