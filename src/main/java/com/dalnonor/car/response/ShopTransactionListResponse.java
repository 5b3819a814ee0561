/*
 * Maps each shop_transaction_list entry to a ShopHistoryListModel with an optional
 * TransactionCarInfo from its car_info, and getShopTransactions exposes them. Integer flags use
 * optInt, every id including order_id uses optLong, and descriptive values are read as strings.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.ShopHistoryListModel;
import com.dalnonor.car.model.TransactionCarInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShopTransactionListResponse extends ServerReturnData {
    /**
     * Null until a reply containing shop_transaction_list is parsed; each such parse replaces it
     * with a new list.
     */
    private List shopTransactions;
    /**
     * Holds only the model from the latest pass of the loop.
     */
    private ShopHistoryListModel shopTransaction;

    public List getShopTransactions() {
        return shopTransactions;
    }

    @Override
    protected void parseData(JSONObject object) {
        JSONArray array = object.optJSONArray("shop_transaction_list");
        if (null != array) {
            shopTransactions = new ArrayList();

            JSONObject json = null;
            for (int i = 0; i < array.length(); i++) {
                // Each element is used without a null check, so the array must hold only JSON
                // objects.
                json = array.optJSONObject(i);

                // is_payed, state and the is_can flags read as 0 when they are absent.
                int isPayed = json.optInt("is_payed");
                int state = json.optInt("state");
                int isCanCancel = json.optInt("is_can_cancel");
                int isCanPay = json.optInt("is_can_pay");

                long carId = json.optLong("car_id");
                long voucherId = json.optLong("voucher_id");
                long id = json.optLong("id");
                // order_id is read as a number here, so a value that is not numeric becomes 0.
                long orderId = json.optLong("order_id");
                long shopId = json.optLong("shop_id");
                long shopPriceId = json.optLong("shop_price_id");
                long uid = json.optLong("uid");
                long cityId = json.optLong("city_id");
                long districtId = json.optLong("district_id");

                // shop_coordinate is kept as the raw string, and no parsing into numbers happens
                // here.
                String shopName = json.optString("shop_name");
                String shopPhoto = json.optString("shop_photo");
                String shopCoordinate = json.optString("shop_coordinate");
                String serviceName = json.optString("service_name");
                String userName = json.optString("user_name");
                String userUsername = json.optString("user_username");
                String userAvatar = json.optString("user_avatar");
                String isPayedCn = json.optString("is_payed_cn");
                String payTypeCn = json.optString("pay_type_cn");
                String originPrice = json.optString("origin_price");
                String price = json.optString("price");
                String stateCn = json.optString("state_cn");
                String voucherPrice = json.optString("voucher_price");
                String cityName = json.optString("city_name");
                String districtName = json.optString("district_name");
                String remark = json.optString("remark");
                String createTimeCn = json.optString("create_time_cn");

                // The car starts as null and stays null when car_info is absent, so a model's car
                // can be null here, unlike the point history parser, which always supplies one.
                TransactionCarInfo car = null;
                JSONObject stateJson = json.optJSONObject("car_info");
                if(stateJson != null){
                    car = new TransactionCarInfo();
                    String color = stateJson.optString("color");
                    String plateNum = stateJson.optString("plate_num");
                    String models = stateJson.optString("models");
                    String seat = stateJson.optString("seat");

                    car.setColor(color);
                    car.setPlate_num(plateNum);
                    car.setModels(models);
                    car.setSeat(seat);
                }

                // The arguments are positional, so swapping two of the same type would compile but
                // store the values in the wrong fields.
                shopTransaction = new ShopHistoryListModel(isPayed, state, isCanCancel, isCanPay, carId, voucherId, id, orderId, shopId,
                        shopPriceId, uid, cityId, districtId, shopName, shopPhoto, shopCoordinate, serviceName, userName, userUsername,
                        userAvatar, isPayedCn, payTypeCn, originPrice, price, stateCn, voucherPrice, cityName,
                        districtName, remark, createTimeCn, car);

                // Models follow the order of the array.
                shopTransactions.add(shopTransaction);
            }
        }
    }
}
