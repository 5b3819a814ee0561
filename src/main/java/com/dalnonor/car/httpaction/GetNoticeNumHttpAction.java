package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.NoticeCountResponse;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Counts the notices newer than the last one seen; time is sent in Unix seconds. The count is kept
 * as the session's level, the main screen's unread mark.
 */
public class GetNoticeNumHttpAction extends AccountHttpAction {
	private Date since;

	public GetNoticeNumHttpAction(UserSession user, Date since) {
		super("notice/getNoticeNum", user);
		this.since = since;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		NoticeCountResponse response = new NoticeCountResponse();
		response.parse(json);
		if (response.isSuccess()) {
			user.setLevel(response.noticeCount);
		}
		return response;
	}

	@Override
	protected void addExtraParams() {
		putParam("time", since.getTime() / 1000);
	}
}
