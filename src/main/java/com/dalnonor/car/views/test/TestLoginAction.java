/*
 * HTTP action that the caller names by endpoint. fillParams supplies a fixed username and password
 * to the base class, and parseResponse builds no response object.
 */
package com.dalnonor.car.views.test;

import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.model.HttpResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class TestLoginAction extends AbsHttpAction {

    public TestLoginAction(String action) {
        super(action);
    }

    @Override
    protected void fillParams() {
        // Params are added under the literal keys username and password.
        addParam("username","13800000000");
        addParam("password","PASSWORD_PLACEHOLDER");
    }

    @Override
    protected HttpResponse parseResponse(JSONObject response) throws JSONException {
        return null;
    }
}
