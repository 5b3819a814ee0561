/*
 * Lists a transaction's photos of one type for the given session from
 * "transaction/getTransactionPhotoList" and parses them into a PhotoListResponse.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.PhotoListResponse;

import org.json.JSONException;
import org.json.JSONObject;

/** 获取交易图片列表 */
public class GetTransactionPhotoListHttpAction extends AccountHttpAction {

	/**
	 * Held as an int, while the point photo action takes a long transaction id.
	 */
	private int transactionId;
	private int photoType;

	public GetTransactionPhotoListHttpAction(UserSession user, int transactionId, int photoType) {
		super("transaction/getTransactionPhotoList", user);
		this.transactionId = transactionId;
		this.photoType = photoType;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		PhotoListResponse r = new PhotoListResponse();
		r.parse(json);
		return r;
	}

	@Override
	protected void addExtraParams() {
		// Both ints are turned into strings before sending, so transactionId 7 and photoType 2 go
		// out as "7" and "2".
		putParam("tid", "" + transactionId);
		putParam("photo_type", "" + photoType);
	}

}
