/*
 * Holds one shop's details with values fixed at construction, and converts its coordinate text
 * into an AMap LatLng; all other getters return their fields unchanged.
 */
package com.dalnonor.car.model;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;

public class ShopInfodetailModel implements Serializable {
    private long shop_id;
    private int city_id;
    private int district_id;
    private String shop_name;
    private String telephone;
    private String shop_photo;
    private String address;
    private String coordinate;
    private int is_open;
    private long add_time;
    /**
     * distance and distance_cn are separate strings; nothing here computes one from the other or
     * from coordinate.
     */
    private String distance;
    private String distance_cn;
    private String transaction_num;
    /**
     * transaction_num and review_star stay as text, so sorting or averaging them needs parsing by
     * the caller.
     */
    private String review_star;

    /**
     * Takes all fourteen fields positionally; adjacent String parameters, such as telephone and
     * shop_photo or distance and distance_cn, can be swapped without a compile error.
     */
    public ShopInfodetailModel(long shop_id, int city_id, int district_id, String shop_name, String telephone, String shop_photo, String address, String coordinate, int is_open, long add_time, String distance, String distance_cn, String transaction_num, String review_star) {
        this.shop_id = shop_id;
        this.city_id = city_id;
        this.district_id = district_id;
        this.shop_name = shop_name;
        this.telephone = telephone;
        this.shop_photo = shop_photo;
        this.address = address;
        this.coordinate = coordinate;
        this.is_open = is_open;
        this.add_time = add_time;
        this.distance = distance;
        this.distance_cn = distance_cn;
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

    public int getIs_open() {
        return is_open;
    }

    /**
     * Same parsing as PointMapModel.getLatLng: exactly two comma-separated parts, longitude then
     * latitude. Example: "116.4,39.9" gives LatLng(39.9, 116.4). One or three parts give null, a
     * non-numeric part throws NumberFormatException, and a null coordinate throws
     * NullPointerException.
     */
    public LatLng getLatLng() {
        // coordinate is "longitude,latitude"
        String[] args = coordinate.split(",");
        if (args.length == 2) {
            return new LatLng(Double.parseDouble(args[1]), Double.parseDouble(args[0]));
        } else {
            return null;
        }
    }

    public String getReview_star() {
        return review_star;
    }

    public long getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_photo() {
        return shop_photo;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getTransaction_num() {
        return transaction_num;
    }
}
