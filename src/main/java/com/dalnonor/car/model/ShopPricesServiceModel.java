/*
 * Holds one priced service offered by a shop; the constructor sets every field, getters read them,
 * and nothing is validated or derived.
 */
package com.dalnonor.car.model;

import java.io.Serializable;

public class ShopPricesServiceModel implements Serializable {
    private long id;
    private int city_id;
    private int district_id;
    private long shop_id;
    /**
     * id and shop_price_id are both kept and never related to each other here, so callers must
     * pick the one they need.
     */
    private long shop_price_id;
    /**
     * service_type is an int code returned as given; this class defines no values for it.
     */
    private int service_type;
    /**
     * pay_price and origin_price are text, with no comparison or arithmetic here.
     */
    private String pay_price;
    private int is_open;
    private long add_time;
    private String service_name;
    private String origin_price;

    /**
     * Eleven positional parameters in field order; swapping the two price strings or two
     * same-typed ids compiles silently.
     */
    public ShopPricesServiceModel(long id, int city_id, int district_id, long shop_id, long shop_price_id, int service_type, String pay_price, int is_open, long add_time, String service_name, String origin_price) {
        this.id = id;
        this.city_id = city_id;
        this.district_id = district_id;
        this.shop_id = shop_id;
        this.shop_price_id = shop_price_id;
        this.service_type = service_type;
        this.pay_price = pay_price;
        this.is_open = is_open;
        this.add_time = add_time;
        this.service_name = service_name;
        this.origin_price = origin_price;
    }

    public long getAdd_time() {
        return add_time;
    }

    public int getCity_id() {
        return city_id;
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

    public String getOrigin_price() {
        return origin_price;
    }

    public String getPay_price() {
        return pay_price;
    }

    public String getService_name() {
        return service_name;
    }

    public int getService_type() {
        return service_type;
    }

    public long getShop_id() {
        return shop_id;
    }

    public long getShop_price_id() {
        return shop_price_id;
    }
}
