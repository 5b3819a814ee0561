/*
 * Submits a review of a point transaction, with tid, level, label and content, to
 * point/reviewTransaction for the session. The reply is parsed into an EmptyResult, so callers get
 * no payload beyond what EmptyResult reads.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.EmptyResult;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

public class PointReviewAction extends AccountHttpAction {
	private long tid;
	private int level;
	private String label;
	private String content;

	public PointReviewAction(UserSession account,long tid,int level, String label, String content) {
		super("point/reviewTransaction", account);
		this.tid=tid;
		this.level = level;
		this.label = label;
		this.content = content;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject root) throws JSONException {
		EmptyResult result = new EmptyResult();
		result.parse(root);
		return result;
	}

	@Override
	protected void addExtraParams() {
		// level goes as an int; label and content go exactly as passed, with no null check.
		putParam("tid", tid);
		putParam("level", level);
		putParam("label", label);
		putParam("content", content);
	}
}
