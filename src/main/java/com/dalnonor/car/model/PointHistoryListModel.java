/*
 * Holds one record of a point-based order as fixed values: the constructor copies every argument
 * into its field, and each getter returns its field unchanged, with no setters. Nothing here
 * parses, validates or derives anything, so codes, prices, coordinates and display texts stay
 * exactly as passed in. The referenced staff_label list and TransactionCarInfo object can still
 * change, since neither is copied. The class is Serializable with no declared serialVersionUID, so
 * the JVM derives the stream identifier from the class shape, and field changes alter it.
 */
package com.dalnonor.car.model;

import java.io.Serializable;
import java.util.List;

public class PointHistoryListModel implements Serializable {
    /**
     * The record id is an int while order_id is a String; the class never links or compares the
     * two.
     */
    private int id;
    private String order_id;
    private long point_id;
    private String point_name;
    private long point_platform_price_id;
    private String service_name;
    private int uid;
    private String user_name;
    private String user_username;
    private String user_avatar;
    private int staff_id;
    private String staff_name;
    private String staff_avatar;
    private String staff_telephone;
    /**
     * Raw List with no element type, so callers of getStaff_label must cast elements themselves;
     * the constructor keeps the caller's reference, so later changes to that list show through
     * this object.
     */
    private List staff_label;
    private String staff_order_num;
    private String staff_review_num;
    /**
     * is_payed and is_payed_cn are stored side by side and set independently; nothing keeps the
     * numeric code and its text in agreement.
     */
    private int is_payed;
    private String is_payed_cn;
    private String pay_type_cn;
    /**
     * Both prices stay as text; the class does no arithmetic on them, so comparing or subtracting
     * them needs parsing by the caller.
     */
    private String origin_price;
    private String price;
    /**
     * Same pattern as is_payed: state holds the code and state_cn its text, with no mapping
     * between them here.
     */
    private int state;
    private String state_cn;
    /**
     * Raw coordinate string; unlike PointMapModel and ShopInfodetailModel, this class offers no
     * getLatLng, so callers must split and parse it themselves.
     */
    private String coordinate;
    /**
     * car_id and car_info are independent; car_info may be passed as null, and nothing checks that
     * it describes the car with this id.
     */
    private int car_id;
    private TransactionCarInfo car_info;
    private int voucher_id;
    private String voucher_price;
    private int city_id;
    private int district_id;
    private String city_name;
    private String district_name;
    private String remark;
    private String create_time_cn;
    private String reviews_level;
    /**
     * The three is_can_ flags are plain ints returned as given; this class assigns no meaning to
     * particular values, so callers decide which value permits the action.
     */
    private int is_can_cancel;
    private int is_can_pay;
    private int is_can_review;

    /**
     * Takes all 39 fields positionally in declaration order; many neighbouring parameters share a
     * type (String or int), so swapped arguments compile without error and only show up as wrong
     * data.
     */
    public PointHistoryListModel(int id, String order_id, long point_id, String point_name, long point_platform_price_id, String service_name, int uid, String user_name, String user_username, String user_avatar, int staff_id, String staff_name, String staff_avatar, String staff_telephone, List staff_label, String staff_order_num, String staff_review_num, int is_payed, String is_payed_cn, String pay_type_cn, String origin_price, String price, int state, String state_cn, String coordinate, int car_id, TransactionCarInfo car_info, int voucher_id, String voucher_price, int city_id, int district_id, String city_name, String district_name, String remark, String create_time_cn, String reviews_level, int is_can_cancel, int is_can_pay, int is_can_review) {
        this.id = id;
        this.order_id = order_id;
        this.point_id = point_id;
        this.point_name = point_name;
        this.point_platform_price_id = point_platform_price_id;
        this.service_name = service_name;
        this.uid = uid;
        this.user_name = user_name;
        this.user_username = user_username;
        this.user_avatar = user_avatar;
        this.staff_id = staff_id;
        this.staff_name = staff_name;
        this.staff_avatar = staff_avatar;
        this.staff_telephone = staff_telephone;
        this.staff_label = staff_label;
        this.staff_order_num = staff_order_num;
        this.staff_review_num = staff_review_num;
        this.is_payed = is_payed;
        this.is_payed_cn = is_payed_cn;
        this.pay_type_cn = pay_type_cn;
        this.origin_price = origin_price;
        this.price = price;
        this.state = state;
        this.state_cn = state_cn;
        this.coordinate = coordinate;
        this.car_id = car_id;
        this.car_info = car_info;
        this.voucher_id = voucher_id;
        this.voucher_price = voucher_price;
        this.city_id = city_id;
        this.district_id = district_id;
        this.city_name = city_name;
        this.district_name = district_name;
        this.remark = remark;
        this.create_time_cn = create_time_cn;
        this.reviews_level = reviews_level;
        this.is_can_cancel = is_can_cancel;
        this.is_can_pay = is_can_pay;
        this.is_can_review = is_can_review;
    }

    public int getCar_id() {
        return car_id;
    }

    public TransactionCarInfo getCar_info() {
        return car_info;
    }

    public int getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getCoordinate() {
        return coordinate;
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

    public int getId() {
        return id;
    }

    public int getIs_can_cancel() {
        return is_can_cancel;
    }

    public int getIs_can_pay() {
        return is_can_pay;
    }

    public int getIs_can_review() {
        return is_can_review;
    }

    public int getIs_payed() {
        return is_payed;
    }

    public String getIs_payed_cn() {
        return is_payed_cn;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrigin_price() {
        return origin_price;
    }

    public String getPay_type_cn() {
        return pay_type_cn;
    }

    public long getPoint_id() {
        return point_id;
    }

    public String getPoint_name() {
        return point_name;
    }

    public long getPoint_platform_price_id() {
        return point_platform_price_id;
    }

    public String getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public String getReviews_level() {
        return reviews_level;
    }

    public String getService_name() {
        return service_name;
    }

    public String getStaff_avatar() {
        return staff_avatar;
    }

    public int getStaff_id() {
        return staff_id;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that modifies it also changes
     * this record's labels.
     */
    public List getStaff_label() {
        return staff_label;
    }

    public String getStaff_name() {
        return staff_name;
    }

    public String getStaff_order_num() {
        return staff_order_num;
    }

    public String getStaff_review_num() {
        return staff_review_num;
    }

    public String getStaff_telephone() {
        return staff_telephone;
    }

    public int getState() {
        return state;
    }

    public String getState_cn() {
        return state_cn;
    }

    public int getUid() {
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

    public int getVoucher_id() {
        return voucher_id;
    }

    public String getVoucher_price() {
        return voucher_price;
    }
}
