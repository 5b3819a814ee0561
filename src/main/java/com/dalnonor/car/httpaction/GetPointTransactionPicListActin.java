/*
 * Lists the photos of one type attached to a point transaction, via
 * "point/getTransactionPhotoList" for the given session. It parses them into a PhotoListResponse,
 * the type the plain transaction photo action also uses.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.PhotoListResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *获取点交易图片列表
 */
public class GetPointTransactionPicListActin extends AccountHttpAction {

	private long transactionId;
	/**
	 * Sent as an int under "photo_type", while GetTransactionPhotoListHttpAction sends its photo
	 * type as a string.
	 */
	private int photoType;

	public GetPointTransactionPicListActin(long transactionId, int photoType, UserSession user) {
		super("point/getTransactionPhotoList", user);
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
		putParam("tid", transactionId);
		putParam("photo_type", photoType);
	}

}
