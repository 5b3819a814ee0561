/*
 * Maps the likeStaffList array into StaffModel objects returned by getStaffs, reading id, name,
 * avatar, gender and total for each entry. staffs stays null when the array is absent.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.StaffModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 员工信息列表
 * 
 * 
 */
public class LikeStaffResponse extends ServerReturnData {
	
	
	private List staffs;
	private StaffModel staff;
	
	public List getStaffs(){
		return staffs;
	}

	@Override
	protected void parseData(JSONObject data) {
		JSONArray array = data.optJSONArray("likeStaffList");

		if (array != null) {

			staffs = new ArrayList();

			for (int i = 0; i < array.length(); i++) {
				JSONObject subObj = array.optJSONObject(i);

				long staffId = subObj.optLong("staff_id");
				
				String name=subObj.optString("name");
				
				String avatar=subObj.optString("avatar");
				
				// The value of the gender key is stored as sex and passed in that position to
				// StaffModel.
				int sex=subObj.optInt("gender");
				
				long totals=subObj.optLong("total");
				
				staff = new StaffModel(staffId, name, avatar, sex, totals);
				staffs.add(staff);
				
			}
		}

	}
}
