/*
 * Reads tid, the pay flag and the order id from the point_transaction_data object inside a reply's
 * data.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.model.ServerReturnData;

import org.json.JSONObject;

public class PointTransactionResult extends ServerReturnData {

	private long tid;
	private int	needPay;
	private String orderId;

	public long getTid() {
		return tid;
	}

	@Override
	protected void parseData(JSONObject data) {
		JSONObject transData = data.optJSONObject("point_transaction_data");
		// If the object is missing, all three keep their defaults of 0, 0 and null; a missing key
		// inside it yields 0 or an empty string.
		if (transData != null) {
			tid = transData.optLong("tid");
			needPay = transData.optInt("is_need_pay");
			orderId = transData.optString("order_id");
		}
	}


	public int getNeedPay() {
		return needPay;
	}
}
