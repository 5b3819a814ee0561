/*
 * Loads the user's profile from "user/getUserInfo", sending the session's mobile number and sso
 * value. While parsing, it saves the profile through UserDataManager, makes this session current
 * in AccountManager, and then registers push tags. Because of that order, the profile is saved and
 * the session set before any tagging is tried.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.account.AccountManager;
import com.dalnonor.car.application.CarApplication;
import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserDataManager;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.UserInfoResponse;
import com.umeng.message.PushAgent;
import com.umeng.message.tag.TagManager;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUserInfoHttpAction extends AccountHttpAction {

	public GetUserInfoHttpAction(UserSession user) {
		super("user/getUserInfo", user);
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		UserInfoResponse response = new UserInfoResponse();
		response.parse(json);
		new UserDataManager(user).save(response);
		AccountManager.getInstance().setCurrentSession(user);
		// 为推送注册用户标签
		TagManager tagManager = PushAgent.getInstance(CarApplication.getInstance().getApplicationContext())
				.getTagManager();
		// Tag errors are caught and only printed, so push tagging never stops the reply.
		try {
			tagManager.addTags(new UserInfoAliasTagCallback(this));
			// Each label becomes its own tag with its own callback; the unchecked cast assumes
			// labels holds only strings.
			for (String tag : (List<String>) response.labels) {
				tagManager.addTags(new UserInfoTagCallback(this), tag);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response;
	}

	@Override
	protected void addExtraParams() {
		putParam("username", user.getMobileno());
		putParam("sso", user.getSso());
	}

}
