/*
 * Creates a point transaction at point/addTransaction for the session. It sends the point, price,
 * coordinate, car and voucher ids plus a remark, and parses the reply into a
 * PointTransactionResult holding tid and the pay flag.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.booking.BookingManager;
import com.dalnonor.car.carbase.http.AccountHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.UserSession;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PointAddTransactionAction extends AccountHttpAction {

	private long pointId;
    private long platformPriceId;
	private String coordinate;
	private long carId;
	private long voucherId;
	private String remark;
	private List photos;
	private long orderTime;

	public PointAddTransactionAction(long pointId, long platformPriceId, String coordinate, long carId,
									 long voucherId, String remark, List photos, long orderTime, UserSession account) {
		super("point/addTransaction", account);
		this.pointId = pointId;
		this.platformPriceId = platformPriceId;
		this.coordinate = coordinate;
		this.carId = carId;
		this.voucherId = voucherId;
		this.remark = remark;
		this.photos = photos;
		this.orderTime = orderTime;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject root) throws JSONException {
		PointTransactionResult result = new PointTransactionResult();
		result.parse(root);
		return result;
	}

	@Override
	protected void addExtraParams() {
		// City and district come from BookingManager's point-specific values at send time, not
		// from the constructor.
		putParam("city_id", BookingManager.getInstance().getPointCityId());
		putParam("district_id", BookingManager.getInstance().getPointDistrictId());
		putParam("point_id", pointId);
		putParam("point_platform_price_id", this.platformPriceId);
		putParam("coordinate", coordinate);
		putParam("car_id", carId);
		// -1 means no voucher and is sent as an empty string; any other id goes as decimal text,
		// e.g. 15 becomes "15".
		putParam("voucher_id", voucherId==-1?"":voucherId+"");
		// A null remark is sent as an empty string.
		putParam("remark", remark == null ? "" : remark);
		// photos, source_type and assign_staff_ids are sent as fixed values, independent of the
		// constructor arguments.
		putParam("photos", "");
		putParam("source_type", 1);
		putParam("assign_staff_ids", "");
	}
}
