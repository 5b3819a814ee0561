/*
 * Builds a list of NewVoucher from "voucherList". The list is always created, so a missing array
 * gives an empty list rather than null.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.NewVoucher;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewVoucherListResponse extends ServerReturnData {
	private List vouchers;

	public List getVouchers() {
		return vouchers;
	}

	@Override
	protected void parseData(JSONObject json) throws JSONException {
		JSONArray vouchersJson = json.optJSONArray("voucherList");
		vouchers = new LinkedList();
		// The null check sits in the loop condition so that an absent array simply skips the loop.
		for (int i = 0; vouchersJson != null && i < vouchersJson.length(); i++) {
			// getJSONObject throws JSONException for an entry that is not an object, and this
			// aborts the whole parse.
			JSONObject voucher = vouchersJson.getJSONObject(i);
			long id = voucher.optLong("id");
			int type = voucher.optInt("type");
			// optDouble yields NaN for a missing or non-numeric price, and the cast to float keeps
			// it NaN.
			float price = (float) voucher.optDouble("price");
			int state = voucher.optInt("state");
			long tid = voucher.optLong("tid");
			long uid = voucher.optLong("uid");
			String expiry_time = voucher.optString("expiry_time");
			String create_time = voucher.optString("create_time");
			String use_time = voucher.optString("use_time");
			String source_type = voucher.optString("source_type");
			int source_id = voucher.optInt("source_id");
			String remark = voucher.optString("remark");
			String type_cn = voucher.optString("type_cn");
			String voucher_desc = voucher.optString("voucher_desc");
			// These three fields default to -1 instead of 0, so a missing value can be told apart
			// from a real 0.
			int apply_type = voucher.optInt("apply_type",-1);
			long voucher_type_id = voucher.optLong("voucher_type_id",-1L);
			int t_type = voucher.optInt("t_type",-1);
			NewVoucher vou = new NewVoucher(id, type, price, state, tid, uid, expiry_time, create_time, use_time, source_type, source_id, remark, type_cn, voucher_desc,apply_type,voucher_type_id,t_type);
			vouchers.add(vou);
		}
	}
}
