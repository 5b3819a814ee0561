/*
 * Converts the voucher_list array into ExChangeVoucherListModel objects returned by getVouchers,
 * reading the type id, price, expiry, exchange count and name for each entry. A non-null data
 * object yields a list, which is empty when voucher_list is missing.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.ExChangeVoucherListModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 代金券列表model
 * 
 * 
 */

public class VoucherListResponse extends ServerReturnData {

	private List vouchers;

	public List getVouchers() {
		return vouchers;
	}

	@Override
	protected void parseData(JSONObject data) {
		if (data != null) {
			// The list is created before the array check, so getVouchers returns null only when
			// parseData has not run or received null data.
			vouchers = new ArrayList();
			JSONArray array = data.optJSONArray("voucher_list");
			if (array != null) {

				for (int i = 0; i < array.length(); i++) {
					JSONObject subObject = array.optJSONObject(i);

					int voucher_type_id = subObject.optInt("voucher_type_id");
					String voucher_price = subObject.optString("voucher_price");
					String voucher_expired = subObject
							.optString("voucher_expired");
					String exchange_num = subObject.optString("exchange_num");
					String voucher_name = subObject.optString("voucher_name");

					ExChangeVoucherListModel listModel = new ExChangeVoucherListModel(
							voucher_type_id, voucher_price, voucher_expired,
							exchange_num, voucher_name);

					vouchers.add(listModel);
				}

			}
		}
	}
}
