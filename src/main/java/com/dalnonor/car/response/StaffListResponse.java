/*
 * Converts the staffList array into StaffModel entries, which getStaffs returns.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.StaffModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StaffListResponse extends ServerReturnData {
    /**
     * Null when staffList is missing or not an array; each parse that finds the array builds a new
     * list.
     */
    private List staffs;
    /**
     * Holds only the most recent StaffModel from the loop.
     */
    private StaffModel staff;

    public List getStaffs() {
        return staffs;
    }

    @Override
    protected void parseData(JSONObject object) {
        JSONArray array = object.optJSONArray("staffList");
        if (array != null) {
            staffs = new ArrayList();

            JSONObject json = null;
            for (int i = 0; i < array.length(); i++) {
                // Each element must be a JSON object, since it is read without a null check.
                json = array.optJSONObject(i);

                long staffId = json.optLong("staff_id");
                String name = json.optString("name");
                String avatar = json.optString("avatar");
                int gender = json.optInt("gender");
                // total is read as a long, so a missing value gives 0.
                long total = json.optLong("total");

                staff = new StaffModel(staffId, name, avatar, gender, total);
                staffs.add(staff);
            }
        }
    }
}
