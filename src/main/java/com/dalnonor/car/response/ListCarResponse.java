/*
 * Parses the listCar array into two parallel forms: UserCarEntity objects in userCars and
 * ListCarModel objects in carModels. It then stores carModels on the session account through
 * setRecentOrders. An entry whose seatType is not an integer still gets an entity but no model, so
 * the two lists can differ in length.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.entity.UserCarEntity;
import com.dalnonor.car.model.ListCarModel;
import com.dalnonor.car.model.UserSession;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 服务器返回ListCarResponse
 * 
 * 
 */
public class ListCarResponse extends ServerReturnData {

	private List carModels;
	private ListCarModel lastCarModel;
	public List userCars = new ArrayList();

	public List getCarModels() {
		return carModels;
	}

	@Override
	protected void parseData(JSONObject data) {
		JSONArray array = data.optJSONArray("listCar");
		if (array != null) {
			carModels = new ArrayList();
			for (int i = 0; i < array.length(); i++) {
				JSONObject subObj = array.optJSONObject(i);
				if (subObj != null) {
					long id = subObj.optLong("id");
					String color = subObj.optString("color");
					String plateNum = subObj.optString("plateNum");
					String seatType = subObj.optString("seatType");
					String models = subObj.optString("models");

					// populate entity
					UserCarEntity userCar = new UserCarEntity(Long
							.valueOf(id), color, plateNum, subObj.optString("plateArea"), models,
							new Date(), new Date());
					// Both dates on the entity are the parse time, not values from the server.
					userCars.add(userCar);

					// populate for cache session
					try {
						// Integer.parseInt rejects an empty or non-numeric seatType; for example,
						// a missing key gives "", which lands in the catch and drops only this
						// model.
						lastCarModel = new ListCarModel(id, models, color,
								Integer.parseInt(seatType), plateNum);
						carModels.add(lastCarModel);
					} catch (NumberFormatException e) {
						e.printStackTrace();
					}
				}
			}

			// cache the car list in the session
			UserSession account = SessionManager.getInstance().getAccount();
			account.setRecentOrders(carModels);
		}
	}
}
