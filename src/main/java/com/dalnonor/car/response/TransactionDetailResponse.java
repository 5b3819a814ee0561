/*
 * Fills one TransactionInfo from the flat fields of a transaction detail reply and attaches a car
 * description, the order's flow history as OrderFlowInfoModel items, and a list of staff label
 * strings. The constructor creates the TransactionInfo and TransactionCarInfo objects. parseData
 * writes into those same instances instead of replacing them, so a second parse overwrites their
 * fields in place. The flow list, by contrast, is created anew on each parse.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.OrderFlowInfoModel;
import com.dalnonor.car.model.TransactionCarInfo;
import com.dalnonor.car.model.TransactionInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TransactionDetailResponse extends ServerReturnData {
    /**
     * Created in the constructor and reused, so anyone holding this reference sees the fields
     * written by later parses.
     */
    public TransactionInfo transaction;
    /**
     * Null until parseData runs; after that the same list is also given to the transaction through
     * setList.
     */
    public List flowList;
    /**
     * Shared with the transaction through setCar_info, so both refer to one car object.
     */
    public TransactionCarInfo carInfo = null;
    public TransactionDetailResponse() {
        super();
        transaction = new TransactionInfo();
        carInfo = new TransactionCarInfo();
    }

    @Override
    protected void parseData(JSONObject object) {
        // A new list on each parse, so flows from an earlier reply are not carried over.
        flowList = new ArrayList();

        transaction.setId(object.optInt("id"));
        transaction.setPrice_type(object.optInt("price_type"));
        transaction.setOrder_id(object.optString("order_id"));

        transaction.setIs_can_cancel(object.optInt("is_can_cancel"));
        transaction.setIs_can_pay(object.optInt("is_can_pay"));
        transaction.setStaff_order_num(object.optString("staff_order_num"));
        transaction.setAvatar(object.optString("avatar"));
        transaction.setStaff_avatar(object.optString("staff_avatar"));
        transaction.setStaff_review_num(object.optString("staff_review_num"));
        transaction.setOrigin_price(object.optString("origin_price"));
        transaction.setUser_avatar(object.optString("user_avatar"));
        transaction.setPoint_name(object.optString("point_name"));
        // reviews_level is read as an int here, while the history parser passes it on as a string.
        transaction.setReviews_level(object.optInt("reviews_level"));
        transaction.setIs_can_review(object.optInt("is_can_review"));
        transaction.setService_name(object.optString("service_name"));
        transaction.setAppointment_time_start(object.optString("appointment_time_start"));
        transaction.setAppointment_time_end(object.optString("appointment_time_end"));
        transaction.setUid(object.optInt("uid"));
        transaction.setVoucher_price(object.optString("voucher_price"));
        transaction.setUser_username(object.optString("user_username"));
        transaction.setStaff_id(object.optInt("staff_id"));
        transaction.setStaff_name(object.optString("staff_name"));
        transaction.setStaff_telephone(object.optString("staff_telephone"));
        transaction.setIs_payed(object.optInt("is_payed"));
        transaction.setIs_payed_cn(object.optString("is_payed_cn"));
        transaction.setPay_type_cn(object.optString("pay_type_cn"));
        transaction.setPrice(object.optString("price"));
        transaction.setState(object.optInt("state"));
        transaction.setState_cn(object.optString("state_cn"));
        transaction.setCoordinate(object.optString("coordinate"));
        transaction.setAppointment_time(object.optString("appointment_time"));
        transaction.setCar_id(object.optInt("car_id"));

        // A missing car_info leaves the car fields unset; optJSONObject returns null when it is absent.
        JSONObject stateJson = object.optJSONObject("car_info");
        if (stateJson != null) {
            carInfo.setColor(stateJson.optString("color"));
            carInfo.setPlate_num(stateJson.optString("plate_num"));
            carInfo.setModels(stateJson.optString("models"));
            carInfo.setSeat(stateJson.optString("seat"));
        }
        // The car is attached even when car_info is missing, so the transaction always has a car
        // object, whose fields are then empty or left over from an earlier parse.
        transaction.setCar_info(carInfo);

        transaction.setVoucher_id(object.optInt("voucher_id"));
        transaction.setCity_id(object.optInt("city_id"));
        transaction.setCity_name(object.optString("city_name"));
        transaction.setAddress(object.optString("address"));
        transaction.setRemark(object.optString("remark"));
        transaction.setCreate_time_cn(object.optString("create_time_cn"));
        JSONArray array = object.optJSONArray("flow_list");
        if (null != array) {
            for (int i = 0; i < array.length(); i++) {
                // Each flow entry must be a JSON object, because it is read without a null check.
                JSONObject json = array.optJSONObject(i);

                int state = json.optInt("state");
                String stateCn = json.optString("state_cn");
                String operName = json.optString("oper_name");
                String opTime = json.optString("op_time");

                // Flow items keep the order of flow_list.
                OrderFlowInfoModel model = new OrderFlowInfoModel(state, stateCn, operName, opTime);
                flowList.add(model);
            }
        }
        JSONArray staffLabelArrary = object.optJSONArray("staff_label");
        // The label list is built on every parse, so the transaction gets an empty list rather
        // than null when staff_label is absent.
        List<String> staffLabels = new ArrayList<String>();
        if(staffLabelArrary != null){
            for(int i = 0; i<staffLabelArrary.length(); i++){
                // Each label is stored as the string form of its element.
                staffLabels.add(staffLabelArrary.optString(i));
            }
        }
        transaction.setStaff_label(staffLabels);
        // The transaction receives the same list object that parseData filled above.
        transaction.setList(flowList);
    }
}
