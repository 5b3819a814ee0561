/*
 * Registers a new payout account for a user at userAccount/addPayType. The constructor stores the
 * holder and account details, buildAccountParams posts them under snake_case keys, and
 * parseResponse wraps the reply in an AddPayTypeResult.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.response.HttpResponse;
import com.dalnonor.car.net.result.AddPayTypeResult;
import com.dalnonor.car.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class AddPayTypeAction extends AccountHttpAction {

	private int payType;
	private String realName;
	private String idNumber;
	private String accountNumber;
	private String accountBank;
	
	public AddPayTypeAction(int payType, String realName,
			String idNumber, String accountNumber, String accountBank,UserInfo user) {
		super("userAccount/addPayType",user);
		this.payType = payType;
		this.realName = realName;
		this.idNumber = idNumber;
		this.accountNumber = accountNumber;
		this.accountBank = accountBank;
	}

	@Override
	protected void buildAccountParams() {
		// The payType field is sent under the key "type", the same name as the type field that
		// GetPayTypeListModels carries.
		addParam("type", payType);
		addParam("real_name", realName);
		addParam("id_number", idNumber);
		addParam("account_number", accountNumber);
		addParam("account_bank", accountBank);
	}

	@Override
	protected HttpResponse parseResponse(JSONObject json) throws JSONException {
		AddPayTypeResult result = new AddPayTypeResult();
		result.parse(json);
		return result;
	}

}
