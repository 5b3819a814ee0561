/*
 * Builds the request to "upload/uploadUserAvatar" for a session user. The request sends otime, an
 * MD5 token, the image file and the user's mobile number as username. addExtraParams supplies
 * those fields, and parseResponse turns the JSON reply into a UserAvatarResponse, which also
 * updates the session avatar.
 */
package com.dalnonor.car.userinfo;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.carbase.util.Md5Util;
import com.dalnonor.car.model.UserSession;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传用户头像的后台操作
 */
public class UploadPhotoAction extends AccountHttpAction {
    private File file;

    private String time;

    private String username;

    public UploadPhotoAction(String time,File file, UserSession user) {
        super("upload/uploadUserAvatar", user);
        this.file = file;
        this.time = time;
        // The mobile number is read once at construction, so the request keeps the value the
        // session had at that moment.
        this.username = user.getMobileno();
    }

    @Override
    protected ServerReturnData parseResponse(JSONObject fullResponseData) throws JSONException {
        UserAvatarResponse response = new UserAvatarResponse();
        response.parse(fullResponseData);
        return response;
    }

    @Override
    protected void addExtraParams() {
        this.putParam("otime", time);
        // The token is the MD5 of a fixed prefix followed by time, so it only matches the otime
        // sent above when both come from the same string.
        this.putParam("token", Md5Util.md5("YOUR_SECRET_KEY" + time)); //密钥
        this.putFile("file", file);
        this.putParam("username",username);
    }
}
