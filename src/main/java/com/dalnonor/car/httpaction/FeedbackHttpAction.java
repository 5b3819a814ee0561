/*
 * Posts free-text feedback and a contact value to user/feedback. It returns an EmptyResult that
 * carries only success or failure.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.EmptyResult;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackHttpAction extends AccountHttpAction {
	private String content;
	private String contact;

	public FeedbackHttpAction(UserSession user, String content, String contact) {
		super("user/feedback", user);
		this.content = content;
		this.contact = contact;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		EmptyResult result = new EmptyResult();
		result.parse(json);
		return result;
	}

	@Override
	protected void addExtraParams() {
		// Both values go out as given; empty or null input is not checked here.
		putParam("content", content);
		putParam("contact", contact);
	}
}
