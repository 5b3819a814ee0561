/*
 * Maps each entry of the transaction_list array to a PointHistoryListModel, including a
 * TransactionCarInfo built from the entry's nested car_info, and getTransactions exposes the
 * result. Numeric fields come from optInt or optLong, so a missing or non-numeric value becomes 0.
 * Text fields become empty strings when they are absent.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.PointHistoryListModel;
import com.dalnonor.car.model.TransactionCarInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PointHistoryResponse extends ServerReturnData {
    /**
     * Null until a reply containing transaction_list is parsed.
     */
    private List transactions;
    /**
     * Holds only the model built by the latest pass of the loop.
     */
    private PointHistoryListModel pointHistory;

    public List getTransactions() {
        return transactions;
    }

    @Override
    protected void parseData(JSONObject object) {
        JSONArray array = object.optJSONArray("transaction_list");
        if (null != array) {
            // The list is created inside the null check, so a reply without transaction_list
            // leaves the previous list in place, while a reply with it replaces that list.
            transactions = new ArrayList();

            JSONObject json = null;
            for (int i = 0; i < array.length(); i++) {
                // Every entry is expected to be an object; car_info may be missing.
                json = array.optJSONObject(i);

                // Most ids are read as int, but point_id and point_platform_price_id below are
                // read as long.
                int uid = json.optInt("uid");
                int id = json.optInt("id");
                int isPayed = json.optInt("is_payed");
                int staffId = json.optInt("staff_id");
                int state = json.optInt("state");
                int carId = json.optInt("car_id");
                int cityId = json.optInt("city_id");
                int districtId = json.optInt("district_id");
                int voucherId = json.optInt("voucher_id");

                int is_can_cancel = json.optInt("is_can_cancel");
                int is_can_pay = json.optInt("is_can_pay");
                int is_can_review = json.optInt("is_can_review");
                long pointId = json.optLong("point_id");
                long point_platform_price_id = json.optLong("point_platform_price_id");
                String orderId = json.optString("order_id");
                String pointName = json.optString("point_name");
                String serviceName = json.optString("service_name");
                String userName = json.optString("user_name");
                String userUsername = json.optString("user_username");
                String userAvatar = json.optString("user_avatar");
                String staffName = json.optString("staff_name");
                String avatar = json.optString("staff_avatar");
                String staffTelephone = json.optString("staff_telephone");
                String staff_order_num = json.optString("staff_order_num");
                String staff_review_num = json.optString("staff_review_num");
                String isPayedCn = json.optString("is_payed_cn");
                String payTypeCn = json.optString("pay_type_cn");
                String originPrice = json.optString("origin_price");
                String price = json.optString("price");
                String stateCn = json.optString("state_cn");
                String coordinate = json.optString("coordinate");
                String voucherPrice = json.optString("voucher_price");
                String cityName = json.optString("city_name");
                String districtName = json.optString("district_name");
                String remark = json.optString("remark");
                String create_time_cn = json.optString("create_time_cn");
                String reviewsLevel = json.optString("reviews_level");

                // A car object is created for every entry, so every model carries a non-null
                // TransactionCarInfo.
                TransactionCarInfo car = new TransactionCarInfo();
                JSONObject stateJson = json.optJSONObject("car_info");
                if (stateJson == null) {
                    // An empty JSONObject stands in for a missing car_info, so the four car fields
                    // become empty strings instead of causing a NullPointerException.
                    stateJson = new JSONObject();
                }
                String color = stateJson.optString("color");
                String plateNum = stateJson.optString("plate_num");
                String models = stateJson.optString("models");
                String seat = stateJson.optString("seat");

                car.setColor(color);
                car.setPlate_num(plateNum);
                car.setModels(models);
                car.setSeat(seat);

                // The arguments are positional. The value read from staff_avatar goes in as
                // avatar, and the fifteenth argument is null. Swapping two String arguments would
                // still compile but would store the values in the wrong fields.
                pointHistory = new PointHistoryListModel(id, orderId, pointId, pointName, point_platform_price_id,serviceName, uid, userName, userUsername, userAvatar,
                        staffId,staffName,avatar,staffTelephone,null,staff_order_num,staff_review_num,
                        isPayed, isPayedCn, payTypeCn, originPrice, price, state, stateCn, coordinate, carId,
                        car, voucherId, voucherPrice, cityId, districtId, cityName, districtName, remark, create_time_cn,
                        reviewsLevel,is_can_cancel, is_can_pay, is_can_review);

                // Models keep the order of transaction_list.
                transactions.add(pointHistory);
            }
        }
    }
}
