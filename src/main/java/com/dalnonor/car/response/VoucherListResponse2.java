/*
 * Builds a list of Voucher from "voucherList" and is stricter than the other voucher parsers.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.Voucher;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VoucherListResponse2 extends ServerReturnData {
	private List vouchers;
	/**
	 * Overwritten for every voucher, so after parsing it holds the last entry's state, and it is
	 * unchanged when the list is empty.
	 */
	private int state;

	public List getVouchers() {
		return vouchers;
	}

	@Override
	protected void parseData(JSONObject jsonJbject) throws JSONException {
		// getJSONArray throws JSONException when "voucherList" is missing, unlike optJSONArray.
		JSONArray vouchersJson = jsonJbject.getJSONArray("voucherList");
		vouchers = new LinkedList();
		for (int i = 0; i < vouchersJson.length(); i++) {
			JSONObject voucher = vouchersJson.getJSONObject(i);
			long uid = voucher.optLong("uid");
			state = voucher.optInt("state");
			long id = voucher.optLong("id");
			long tid = voucher.optLong("tid");
			float price = (float) voucher.optDouble("price");
			int type = voucher.optInt("type");
			String expiry_time = voucher.optString("expiry_time");
			String type_cn = voucher.optString("type_cn");
			// voucher_desc and create_time are read with getString, so a voucher missing either
			// one aborts the parse with JSONException.
			String voucher_desc = voucher.getString("voucher_desc");
			String create_time = voucher.getString("create_time");
			int source_type = voucher.optInt("source_type");
			int source_id = voucher.optInt("source_id");
			String remark = voucher.optString("remark");
			// source_id is passed before source_type here, the reverse of the order in which they
			// are read.
			Voucher vou = new Voucher(uid, state, id, tid, price, type, expiry_time, type_cn, voucher_desc, create_time, source_id,source_type,remark);

			vouchers.add(vou);
		}
	}

}
