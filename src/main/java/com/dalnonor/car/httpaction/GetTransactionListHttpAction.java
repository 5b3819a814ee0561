/*
 * Requests one page of the session's transactions from "transaction/getTransactionList", filtered
 * by a state string, and parses the result into a TransactionHistoryResponse.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.TransactionHistoryResponse;

import org.json.JSONException;
import org.json.JSONObject;

/** get user's transaction list */
public class GetTransactionListHttpAction extends AccountHttpAction {

	private int page;
	private String state;

	/**
	 * The arguments come in the order session, state, page, unlike the shop history action, which
	 * takes page first.
	 */
	public GetTransactionListHttpAction(UserSession user, String state, int page) {
		super("transaction/getTransactionList", user);
		this.page = page;
		this.state = state;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		TransactionHistoryResponse r = new TransactionHistoryResponse();
		r.parse(json);
		return r;
	}

	@Override
	protected void addExtraParams() {
		putParam("page", page);
		putParam("state", state);
	}

}
