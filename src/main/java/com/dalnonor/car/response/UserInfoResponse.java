/*
 * Parses a user profile: name, sex and avatar first, then three optional arrays into address, car
 * and address-classify entities, then a comma-separated labels string into a list of strings. Each
 * section is independent, so a missing array just leaves its list empty, and non-object entries
 * are skipped. Every list is created at construction and only appended to, so a second parseData
 * call adds to the earlier entries.
 */
package com.dalnonor.car.response;

import android.text.TextUtils;

import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.entity.UserAddressClassifyEntity;
import com.dalnonor.car.entity.UserAddressEntity;
import com.dalnonor.car.entity.UserCarEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserInfoResponse extends ServerReturnData {

	public String userName;
	public int sex;
	public String avatar;

	public List addresses = new ArrayList();
	public List cars = new ArrayList();
	public List classifies = new ArrayList();
	public List labels = new ArrayList();

	@Override
	protected void parseData(JSONObject data) {

		userName = data.optString("name");
		sex = data.optInt("sex");
		avatar = data.optString("avatar");

		// parse address list
		JSONArray addresslist = data.optJSONArray("addressList");
		if (addresslist != null) {
			for (int i = 0; i < addresslist.length(); i++) {
				JSONObject subObj = addresslist.optJSONObject(i);
				if (subObj != null) {
					long id = subObj.optLong("id");
					String coordinate = subObj.optString("coordinate");
					String address = subObj.optString("address");
					// classify is read as a string here, unlike the integer read in the address
					// list parser.
					String classify = subObj.optString("classify");
					String addressTitle = subObj.optString("addressTitle");
					String cityCode = subObj.optString("cityCode");

					// Both dates on the entity are the parse time, and the argument order puts
					// addressTitle before classify.
					UserAddressEntity userAddress = new UserAddressEntity(
							Long.valueOf(id), coordinate, address, addressTitle,
							classify, cityCode, new Date(), new Date());
					addresses.add(userAddress);

				}
			}
		}

		JSONArray carlist = data.optJSONArray("carList");
		if (carlist != null) {
			for (int i = 0; i < carlist.length(); i++) {
				JSONObject subObj = carlist.optJSONObject(i);
				if (subObj != null) {
					long id = subObj.optLong("id");
					String color = subObj.optString("color");
					String plateNum = subObj.optString("plateNum");
					String plateArea = subObj.optString("plateArea");
					String models = subObj.optString("models");

					UserCarEntity usercar = new UserCarEntity(Long.valueOf(id),
							color, plateNum, plateArea, models, new Date(),
							new Date());
					cars.add(usercar);
				}
			}
		}

		JSONArray classiFyList = data.optJSONArray("classifyList");
		if (classiFyList != null) {
			for (int i = 0; i < classiFyList.length(); i++) {
				JSONObject subObject = classiFyList.optJSONObject(i);
				if (subObject != null) {
					long id = subObject.optLong("id");
					String name = subObject.optString("name");
					UserAddressClassifyEntity userClassify = new UserAddressClassifyEntity(
							Long.valueOf(id), name);
					classifies.add(userClassify);
				}
			}
		}

		String labels = data.optString("labels");// comma separated string
		// An empty or missing labels string adds nothing, because optString gives an empty string
		// for a missing key.
		if (!TextUtils.isEmpty(labels)) {
			// split drops trailing empty pieces but keeps inner ones; for example, "a,,b," gives
			// "a", "" and "b".
			String[] result = labels.split(",");
			for (String str : result) {
				this.labels.add(str);
			}
		}
	}
}
