/*
 * Holds the full detail of one shop service order as read-only data: the constructor takes all
 * thirty-one values in field order and the getters only return them. Numeric codes such as state
 * and is_payed travel with ready-made text companions (state_cn, is_payed_cn), and prices stay as
 * strings. A screen can therefore show the record without its own lookups or arithmetic.
 */
package com.dalnonor.car.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field stops older serialized copies from being read back.
 */
public class CarShopOrderDetailModel implements Serializable {

    private int city_id;
    private int district_id;
    /**
     * is_can_cancel and is_can_pay are int flags kept exactly as received; nothing here checks
     * that they are 0 or 1.
     */
    private int is_can_cancel;
    private int is_can_pay;
    /**
     * state and state_cn are set independently, so the caller that builds the object must pass
     * matching values; nothing here ties the two together.
     */
    private int state;
    private int is_payed;
    private long uid;
    private long car_id;
    private long voucher_id;
    private long shop_price_id;
    private long id;
    private long order_id;
    private long shop_id;
    private String shop_name;
    private String shop_photo;
    private String shop_coordinate;
    private String service_name;
    private String user_name;
    private String user_username;
    private String user_avatar;
    private String is_payed_cn;
    private String pay_type_cn;
    /**
     * origin_price, price and voucher_price are text, so any arithmetic needs parsing first and
     * fails on non-numeric input.
     */
    private String origin_price;
    private String price;
    private String state_cn;
    private String voucher_price;
    private String city_name;
    private String district_name;
    private String remark;
    private String create_time_cn;
    /**
     * For this object to serialize, carInfo must be null or itself Serializable; otherwise writing
     * it throws NotSerializableException.
     */
    private TransactionCarInfo carInfo;

    /**
     * Thirty-one positional parameters with long runs of the same type: a swapped pair of Strings
     * or longs compiles and lands in the wrong field. Check each call against this order.
     */
    public CarShopOrderDetailModel(int city_id, int district_id, int is_can_cancel
            , int is_can_pay, int state, int is_payed, long uid, long car_id
            , long voucher_id, long shop_price_id, long id, long order_id, long shop_id
            , String shop_name, String shop_photo, String shop_coordinate
            , String service_name, String user_name, String user_username
            , String user_avatar, String is_payed_cn, String pay_type_cn
            , String origin_price, String price, String state_cn
            , String voucher_price, String city_name, String district_name
            , String remark, String create_time_cn, TransactionCarInfo carInfo) {
        this.city_id = city_id;
        this.district_id = district_id;
        this.is_can_cancel = is_can_cancel;
        this.is_can_pay = is_can_pay;
        this.state = state;
        this.is_payed = is_payed;
        this.uid = uid;
        this.car_id = car_id;
        this.voucher_id = voucher_id;
        this.shop_price_id = shop_price_id;
        this.id = id;
        this.order_id = order_id;
        this.shop_id = shop_id;
        this.shop_name = shop_name;
        this.shop_photo = shop_photo;
        this.shop_coordinate = shop_coordinate;
        this.service_name = service_name;
        this.user_name = user_name;
        this.user_username = user_username;
        this.user_avatar = user_avatar;
        this.is_payed_cn = is_payed_cn;
        this.pay_type_cn = pay_type_cn;
        this.origin_price = origin_price;
        this.price = price;
        this.state_cn = state_cn;
        this.voucher_price = voucher_price;
        this.city_name = city_name;
        this.district_name = district_name;
        this.remark = remark;
        this.create_time_cn = create_time_cn;
        this.carInfo = carInfo;
    }

    /**
     * Returns the same carInfo reference passed to the constructor, so changes made through it are
     * visible in this model.
     */
    public TransactionCarInfo getCarInfo() {
        return carInfo;
    }

    public long getCar_id() {
        return car_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getCreate_time_cn() {
        return create_time_cn;
    }

    public int getDistrict_id() {
        return district_id;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public long getId() {
        return id;
    }

    public int getIs_can_cancel() {
        return is_can_cancel;
    }

    public int getIs_can_pay() {
        return is_can_pay;
    }

    public int getIs_payed() {
        return is_payed;
    }

    public String getIs_payed_cn() {
        return is_payed_cn;
    }

    public long getOrder_id() {
        return order_id;
    }

    public String getOrigin_price() {
        return origin_price;
    }

    public String getPay_type_cn() {
        return pay_type_cn;
    }

    public String getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public String getService_name() {
        return service_name;
    }

    public String getShop_coordinate() {
        return shop_coordinate;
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

    public long getShop_price_id() {
        return shop_price_id;
    }

    public int getState() {
        return state;
    }

    public String getState_cn() {
        return state_cn;
    }

    public long getUid() {
        return uid;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_username() {
        return user_username;
    }

    public long getVoucher_id() {
        return voucher_id;
    }

    public String getVoucher_price() {
        return voucher_price;
    }
}
