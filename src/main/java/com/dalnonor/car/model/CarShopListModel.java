/*
 * Carries one entry of a shop list as fixed data. The constructor fills all sixteen fields once,
 * the getters read them back, and getLatLng turns the text coordinate into a map point. Distance,
 * distance_cn and review_star stay as strings, so callers show them as they are rather than
 * compute with them.
 */
package com.dalnonor.car.model;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;

public class CarShopListModel implements Serializable {
    private long id;
    private int city_id;
    private int district_id;
    private String shop_name;
    private String telephone;// 联系电话
    private String shop_photo;// 头像
    private String address;
    /**
     * Expected as "longitude,latitude"; getLatLng depends on that order and on there being exactly
     * two comma-separated parts.
     */
    private String coordinate;// 坐标
    private int is_open;
    private int sort;
    private long add_time;
    private String distance;
    private String distance_cn;// 距离多远
    private String service_type_cn;// 服务类型
    private int transaction_num;// 交易数量
    private String review_star;// 星数

    /**
     * Arguments are positional and several neighbours share a type, so swapping two Strings or two
     * ints still compiles but stores the values in the wrong fields.
     */
    public CarShopListModel(long id, int city_id, int district_id, String shop_name, String telephone
            , String shop_photo, String address, String coordinate, int is_open
            , int sort, long add_time, String distance, String distance_cn, String service_type_cn
            , int transaction_num, String review_star) {
        this.id = id;
        this.city_id = city_id;
        this.district_id = district_id;
        this.shop_name = shop_name;
        this.telephone = telephone;
        this.shop_photo = shop_photo;
        this.address = address;
        this.coordinate = coordinate;
        this.is_open = is_open;
        this.sort = sort;
        this.add_time = add_time;
        this.distance = distance;
        this.distance_cn = distance_cn;
        this.service_type_cn = service_type_cn;
        this.transaction_num = transaction_num;
        this.review_star = review_star;
    }

    public long getAdd_time() {
        return add_time;
    }

    public String getAddress() {
        return address;
    }

    public int getCity_id() {
        return city_id;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public String getDistance() {
        return distance;
    }

    public String getDistance_cn() {
        return distance_cn;
    }

    public int getDistrict_id() {
        return district_id;
    }

    public long getId() {
        return id;
    }

    public int getIs_open() {
        return is_open;
    }

    /**
     * Splits coordinate on commas and swaps the parts, because LatLng takes latitude first:
     * "120.15,30.28" gives LatLng(30.28, 120.15). Any other part count, such as "120.15" alone,
     * returns null, so callers must check for null. A null coordinate throws from split, and a
     * non-numeric part throws NumberFormatException from parseDouble.
     */
    public LatLng getLatLng(){
        String[] strs = this.coordinate.split(",");
        LatLng latLng = null;
        if (strs.length ==2) {
            latLng = new LatLng(Double.parseDouble(strs[1])
                    ,Double.parseDouble(strs[0]));
        }
        return latLng;
    }


    public String getReview_star() {
        return review_star;
    }

    public String getService_type_cn() {
        return service_type_cn;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_photo() {
        return shop_photo;
    }

    public int getSort() {
        return sort;
    }

    public String getTelephone() {
        return telephone;
    }

    public int getTransaction_num() {
        return transaction_num;
    }
}
