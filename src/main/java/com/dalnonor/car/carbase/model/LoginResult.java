/*
 * Reads the login token and a first-login flag from a successful login response.
 */
package com.dalnonor.car.carbase.model;

import org.json.JSONObject;

public class LoginResult extends ServerReturnData {
    public String openKey;
    public boolean isNew;

    @Override
    protected void parseData(JSONObject json) {
        // The token comes from the "sso" field and is an empty string when that field is absent.
        openKey = json.optString("sso");
        // Only the value 1 counts as new; a missing field defaults to 0, and 2 also gives false.
        isNew = json.optInt("is_new", 0) == 1;
    }

    @Override
    public String toString() {
        return "LoginResult{" +
                "openkey='" + openKey + '\'' +
                ", isNew=" + isNew +
                '}';
    }
}
