/*
 * Sends the city code of the session account's server city, without parsing the reply;
 * parseResponse returns null.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;

import org.json.JSONObject;

public class UpdateUserAddressHttpAction extends AccountHttpAction {

    @Override
    protected ServerReturnData parseResponse(JSONObject root) {
        return null;
    }

    @Override
    protected void addExtraParams() {
        // user is the base class's session, and it and its server city must be non-null here.
        putParam("cityCode", user.getAccount().getServerCity().code);
    }

    protected UpdateUserAddressHttpAction() {
        super(null, null);
    }
}
