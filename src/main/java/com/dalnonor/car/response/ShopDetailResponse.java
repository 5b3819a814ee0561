/*
 * Builds one ShopInfodetailModel from the flat shop fields of the reply object, and getShopDetail
 * returns it.
 */
package com.dalnonor.car.response;

import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.model.ShopInfodetailModel;

import org.json.JSONObject;

public class ShopDetailResponse extends ServerReturnData{

    /**
     * Null until parseData receives a non-null object.
     */
    private ShopInfodetailModel shopDetail;

    public ShopInfodetailModel getShopDetail() {
        return shopDetail;
    }

    @Override
    protected void parseData(JSONObject object) {
        // A null object skips parsing, and shopDetail keeps its earlier value.
        if (object != null) {
            // Ids, is_open and add_time come from optLong or optInt, so missing values become 0.
            // Text fields such as distance and review_star become empty strings.
            long shopId = object.optLong("shop_id");
            int cityId = object.optInt("city_id");
            int districtId = object.optInt("district_id");
            String shopName = object.optString("shop_name");
            String telephone = object.optString("telephone");
            String shopPhoto = object.optString("shop_photo");
            String address = object.optString("address");
            String coordinate = object.optString("coordinate");
            int isOpen = object.optInt("is_open");
            long addTime = object.optLong("add_time");
            String distance = object.optString("distance");
            String distanceCn = object.optString("distance_cn");
            String transactionNum = object.optString("transaction_num");
            String reviewStar = object.optString("review_star");
            // The arguments are positional, so reordering two String values such as distance and
            // distanceCn would compile but fill the wrong fields.
            shopDetail = new ShopInfodetailModel(shopId, cityId, districtId, shopName, telephone, shopPhoto, address,
                    coordinate, isOpen, addTime, distance, distanceCn, transactionNum, reviewStar);
        }
    }
}
