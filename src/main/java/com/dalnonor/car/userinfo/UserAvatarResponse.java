/*
 * Parses the avatar field of an upload reply. A missing or JSON-null avatar leaves avatarUrl null.
 * Otherwise the URL is stored and also written into the current session account, so later screens
 * read the new avatar.
 */
package com.dalnonor.car.userinfo;

import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.data.SessionManager;

import org.json.JSONObject;

public class UserAvatarResponse extends ServerReturnData {

    private String avatarUrl;


    public String getAvatarUrl() {
        return avatarUrl;
    }

    @Override
    protected void parseData(JSONObject jsonObject) {
        // isNull is true both for an absent key and for JSON null, so optString only runs on a
        // present value.
        avatarUrl = jsonObject.isNull("avatar") ? null : jsonObject.optString("avatar");
        if (avatarUrl != null) {
            SessionManager.getInstance().getAccount().setAvatar(avatarUrl);
        }
    }
}
