/*
 * Requests one page of the session's vouchers from "voucher/getVoucherList", optionally filtered
 * by state. It parses them into a VoucherListResponse2, which is also kept in the voucherList
 * field.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.VoucherListResponse2;

import org.json.JSONException;
import org.json.JSONObject;

public class GetVoucherListAction extends AccountHttpAction {

	private int state;
	private int page;
	private VoucherListResponse2 voucherList;

	public GetVoucherListAction(UserSession user, int state, int page) {
		super("voucher/getVoucherList", user);
		this.state = state;
		this.page = page;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject json) throws JSONException {
		voucherList = new VoucherListResponse2();
		voucherList.parse(json);
		return voucherList;
	}

	@Override
	protected void addExtraParams() {
		// 负数表示不按状态筛选
		if (state < 0) {
			putParam("state", "");
		} else {
			// A state of zero or more is sent as an int: state 1 sends 1, while -1 takes the
			// branch above and sends "".
			putParam("state", state);
		}
		putParam("page", page);

	}

}
