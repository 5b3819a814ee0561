/*
 * Reads a prepayment reply whose shape depends on the pay type given to the constructor. Type 10
 * keeps payParams as a plain string. Type 20 unpacks payParams as an object into separate fields
 * exposed by getters. Type 60 reads only ret, and any other type leaves every field at its initial
 * value.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预支付返回
 * 
 * 
 */

public class PayResponse extends ServerReturnData {

	public String payParams;
	private int payType;// 支付类型
	/**
	 * Stays -1 unless the pay type is 60; in that case a missing ret gives 0.
	 */
	private int ret = -1;

	private String appId;
	private String nonceStr;
	private String packageName;
	private String partnerId;
	private String prepayId;
	private String timestamp;
	private String sign;

	public PayResponse(int payType) {
		this.payType = payType;
	}

	public String getAppId() {
		return appId;
	}

	public String getNonceStr() {
		return nonceStr;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getPartnerId() {
		return partnerId;
	}

	public String getPrepayId() {
		return prepayId;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public String getSign() {
		return sign;
	}

	public String getPayParams() {
		return payParams;
	}

	@Override
	protected void parseData(JSONObject data) throws JSONException {
		if (payType == 10) {// payParams as a plain string
			payParams = data.optString("payParams");
		} else if (payType == 20) {// wechat
			// getJSONObject throws JSONException when payParams is missing or is not an object.
			JSONObject object = data.getJSONObject("payParams");
			appId = object.optString("appid");
			nonceStr = object.optString("noncestr");
			packageName = object.optString("package");
			partnerId = object.optString("partnerid");
			prepayId = object.optString("prepayid");
			timestamp = object.optString("timestamp");
			sign = object.optString("sign");

		} else if (payType == 60) {
			ret = data.optInt("ret");
		}
	}

}
