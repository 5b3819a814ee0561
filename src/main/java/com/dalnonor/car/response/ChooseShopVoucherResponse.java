/*
 * Turns the "voucherList" array into ChooseShopVoucherModel objects in array order. When the key
 * is missing or is not an array, vouchers is left untouched, so a fresh instance returns null from
 * getVouchers. currentVoucher ends up holding the last voucher built.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.ChooseShopVoucherModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChooseShopVoucherResponse extends ServerReturnData {
	private List vouchers;
	private ChooseShopVoucherModel currentVoucher;

	public List getVouchers() {
		return vouchers;
	}

	@Override
	protected void parseData(JSONObject jsonObject) {
		JSONArray sales = jsonObject.optJSONArray("voucherList");
		if (sales != null) {
			vouchers = new ArrayList();
			for (int i = 0; i < sales.length(); i++) {
				JSONObject voucher = sales.optJSONObject(i);
				// The opt getters fall back to 0 or an empty string for missing keys, so a partial
				// entry still yields a model.
				long id = voucher.optLong("id");
				int voucher_type_id = voucher.optInt("voucher_type_id");
				long uid = voucher.optLong("uid");
				int state = voucher.optInt("state");
				int t_type = voucher.optInt("t_type");
				long tid = voucher.optLong("tid");
				int source_type = voucher.optInt("source_type");
				long source_id = voucher.optLong("source_id");
				String remark = voucher.optString("remark");
				String expiry_time = voucher.optString("expiry_time");
				String create_time = voucher.optString("create_time");
				String type_cn = voucher.optString("type_cn");
				String voucher_desc = voucher.optString("voucher_desc");
				String apply_type = voucher.optString("apply_type");
				String price = voucher.optString("price");
				String use_time = voucher.optString("use_time");

				// The constructor's argument order differs from the read order: apply_type comes
				// second, and price and use_time sit between other fields. Check the order against
				// ChooseShopVoucherModel before changing it.
				currentVoucher = new ChooseShopVoucherModel(id, apply_type, voucher_type_id, uid, price, state, t_type, tid, use_time, source_type, source_id, remark, expiry_time, create_time, type_cn, voucher_desc);
				vouchers.add(currentVoucher);
			}
		}
	}
}
