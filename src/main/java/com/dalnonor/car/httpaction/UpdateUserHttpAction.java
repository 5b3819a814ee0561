/*
 * Updates the user's name and sex at user/updateUserInfo. Only when the server reports success
 * does it copy them into the local session and save it.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.EmptyResult;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateUserHttpAction extends AccountHttpAction {

	private String name;
	private int sex;
	public UpdateUserHttpAction(UserSession account,String name,int sex) {
		super("user/updateUserInfo", account);
		this.name=name;
		this.sex=sex;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject root) throws JSONException {
		EmptyResult result = new EmptyResult();
		result.parse(root);
		// On failure the local session keeps its old name and sex, so it never runs ahead of the
		// server.
		if (result.isSuccess()) {
			user.setSex(sex);
			user.setAccountName(name);
			user.saveAccount();
		}
		return result;
	}

	@Override
	protected void addExtraParams() {
		putParam("name", name);
		// sex goes as decimal text, e.g. 1 becomes "1".
		putParam("sex", sex+"");
	}
}
