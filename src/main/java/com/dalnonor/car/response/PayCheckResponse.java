/*
 * Reads is_need_pay as an int, 0 when absent, and pay_price as a string; null data leaves both
 * fields unset.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;

import org.json.JSONObject;

public class PayCheckResponse extends ServerReturnData {
	
	private int needPay;
	private String payPrice;
	
	@Override
	protected void parseData(JSONObject data) {
		if(data!=null){
			needPay = data.optInt("is_need_pay");
			payPrice = data.optString("pay_price");
		}
	}
}
