/*
 * Posts a home-visit order to transaction/addTransaction from a CreateOrderModel plus lists of
 * photo URLs and staff ids. The reply is parsed as a TransactionResponse. Either a UserSession or
 * a UserInfo can start it, and both constructors keep the same three values.
 */
package com.dalnonor.car.httpaction;

import android.text.TextUtils;

import com.dalnonor.car.booking.BookingManager;
import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.model.CreateOrderModel;
import com.dalnonor.car.model.UserInfo;
import com.dalnonor.car.model.UserSession;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Creates a home-visit order; photos are the uploaded note-photo URLs and staffIds the chosen
 * washers, both sent comma-joined.
 */
public class AddTransactionHttpAction extends AccountHttpAction {
	private CreateOrderModel model;
	private List photos;
	private List staffIds;

	public AddTransactionHttpAction(UserSession user, CreateOrderModel model, List photos, List staffIds) {
		super("transaction/addTransaction", user);
		this.model = model;
		this.photos = photos;
		this.staffIds = staffIds;
	}

	public AddTransactionHttpAction(UserInfo user, CreateOrderModel model, List photos, List staffIds) {
		super("transaction/addTransaction", user);
		this.model = model;
		this.photos = photos;
		this.staffIds = staffIds;
	}

	@Override
	protected TransactionResponse parseResponse(JSONObject json) throws JSONException {
		TransactionResponse result = new TransactionResponse();
		result.parse(json);
		return result;
	}

	@Override
	protected void addExtraParams() {
		// City and district come from the BookingManager singleton when the parameters are built,
		// not when the action is constructed.
		putParam("city_id", BookingManager.getInstance().getCityId());
		putParam("district_id", BookingManager.getInstance().getDistrictId());
		putParam("price_id", model.getPrice_id());
		putParam("car_id", model.getCar_id());
		// -1 means no voucher and is sent as empty; any other id goes out as its decimal text.
		putParam("voucher_id", model.getVoucher_id() == -1 ? "" : model.getVoucher_id() + "");
		putParam("coordinate", model.getCoordinate());
		putParam("address", model.getAddress());
		putParam("remark", model.getRemark());
		putParam("appointment_time_start", model.getAppointment_time_start());
		putParam("appointment_time_end", model.getAppointment_time_end());
		putParam("photos", join(photos));
		putParam("assign_staff_ids", join(staffIds));
		// Every order from this action is tagged with source type 1.
		putParam("source_type", 1);
	}

	private static String join(List list) {
		// Joins with commas, e.g. [a.jpg, b.jpg] becomes "a.jpg,b.jpg", and a null list becomes
		// "".
		return list == null ? "" : TextUtils.join(",", list);
	}
}
