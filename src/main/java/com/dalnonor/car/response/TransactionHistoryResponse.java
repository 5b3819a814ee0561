/*
 * Maps each object in transaction_list to a Transaction through setters and appends it to the
 * public transactions list. Each Transaction gets a TransactionCarInfo that is filled from
 * car_info when the entry has one. Numbers come from optInt, so missing or non-numeric values
 * become 0, and text fields become empty strings.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.Transaction;
import com.dalnonor.car.model.TransactionCarInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TransactionHistoryResponse extends ServerReturnData {
    /**
     * Created once per instance and not cleared, so parsing twice appends the second reply's
     * entries after the first.
     */
    public List transactions = new ArrayList();

    @Override
    protected void parseData(JSONObject object) {
        JSONArray array = object.optJSONArray("transaction_list");
        JSONObject json = null;
        // Reassigned for every element, so each list entry is a separate object.
        Transaction transaction = null;
        if (null != array) {
            for (int i = 0; i < array.length(); i++) {
                json = array.optJSONObject(i);
                // Elements that are not JSON objects are skipped.
                if (null != json) {
                    transaction = new Transaction();
                    // A car object is created for each entry even without car_info, so every
                    // Transaction added here gets one, with its fields left unset in that case.
                    TransactionCarInfo car = new TransactionCarInfo();
                    transaction.setId(json.optInt("id"));
                    transaction.setPrice_type(json.optInt("price_type"));
                    transaction.setOrder_id(json.optString("order_id"));
                    transaction.setService_name(json.optString("service_name"));
                    transaction.setUid(json.optInt("uid"));
                    transaction.setVoucher_price(json.optString("voucher_price"));
                    transaction.setUser_username(json.optString("user_username"));
                    transaction.setStaff_id(json.optInt("staff_id"));
                    transaction.setStaff_name(json.optString("staff_name"));
                    transaction.setStaff_telephone(json.optString("staff_telephone"));
                    transaction.setIs_payed(json.optInt("is_payed"));
                    transaction.setIs_payed_cn(json.optString("is_payed_cn"));
                    transaction.setPay_type_cn(json.optString("pay_type_cn"));
                    transaction.setPrice(json.optString("price"));
                    transaction.setState(json.optInt("state"));
                    transaction.setState_cn(json.optString("state_cn"));
                    transaction.setCoordinate(json.optString("coordinate"));
                    // Appointment times stay as raw strings, unlike the flow parser, which turns
                    // op_time into a Date.
                    transaction.setAppointment_time_start(json.optString("appointment_time_start"));
                    transaction.setAppointment_time_end(json.optString("appointment_time_end"));
                    transaction.setCar_id(json.optInt("car_id"));
                    // Reads car_info when the entry has one.
                    JSONObject stateJson = json.optJSONObject("car_info");
                    if (null != stateJson) {
                        car.setColor(stateJson.optString("color"));
                        car.setPlate_num(stateJson.optString("plate_num"));
                        car.setModels(stateJson.optString("models"));
                        car.setSeat(stateJson.optString("seat"));
                    }
                    transaction.setCar_info(car);
                    transaction.setVoucher_id(json.optInt("voucher_id"));
                    transaction.setCity_id(json.optInt("city_id"));
                    transaction.setCity_name(json.optString("city_name"));
                    transaction.setAddress(json.optString("address"));
                    transaction.setRemark(json.optString("remark"));
                    transaction.setCreate_time_cn(json.optString("create_time_cn"));
                    // reviews_level is passed as a string here, while the detail parser reads it
                    // as an int.
                    transaction.setReviews_level(json.optString("reviews_level"));
                    // The is_can flags come from optInt, so a missing flag reads as 0.
                    transaction.setIs_can_pay(json.optInt("is_can_pay"));
                    transaction.setIs_can_review(json.optInt("is_can_review"));
                    transaction.setIs_can_cancel(json.optInt("is_can_cancel"));
                    // Each Transaction is added only after all its fields are set, and the entries
                    // follow the order of the array.
                    transactions.add(transaction);

                }
            }
        }
    }
}
