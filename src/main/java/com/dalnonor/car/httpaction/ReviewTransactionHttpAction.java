/*
 * Reviews a transaction at transaction/reviewTransaction and parses the reply into an EmptyResult.
 * Level, label and tid come from the constructor and content from setContent.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.EmptyResult;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

public class ReviewTransactionHttpAction extends AccountHttpAction {
	private int level;
	private String label;
	private String content;
	private long tid;
	
	public ReviewTransactionHttpAction(UserSession account, int level, String label, long tid) {
		super("transaction/reviewTransaction", account);
		this.level = level;
		this.label = label;
		this.tid = tid;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject root) throws JSONException {
		EmptyResult result = new EmptyResult();
		result.parse(root);
		return result;
	}

	/**
	 * Call this before the request is sent, because addExtraParams reads content when filling
	 * parameters and it stays null otherwise.
	 */
	public void setContent(String content){
		this.content=content;
	}
	
	@Override
	protected void addExtraParams() {
		// tid and level are sent as decimal strings, e.g. level 5 becomes "5".
		putParam("tid", tid+"");
		putParam("level", level+"");
		putParam("label", label);
		putParam("content", content);
	}	

	public int getLevel() {
		return level;
	}

	public String getLabel() {
		return label;
	}
}
