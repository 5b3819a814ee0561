/*
 * Holds one order record that is filled through setters after the implicit no-argument
 * constructor, and builds a display string for its appointment window. getShowTime reads
 * appointment_time_start and appointment_time_end, parses both with DateUtil, and formats the
 * month-day plus the start and end clock times; every other method is a plain getter or setter.
 * Fields start at Java defaults (null or 0), so reading them before the matching setters run gives
 * those defaults. The class is Serializable with no declared serialVersionUID, so field changes
 * alter the derived stream identifier.
 */
package com.dalnonor.car.model;

import com.dalnonor.car.carbase.util.DateUtil;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class Transaction implements Serializable {
    private String address;
    private String appointment_time_end;
    private String appointment_time_start;
    private int car_id;
    /**
     * TransactionCarInfo has setters of its own, so the instance stored here can still change
     * after setCar_info.
     */
    private TransactionCarInfo car_info;
    private int city_id;
    private String city_name;
    private String coordinate;
    private String create_time_cn;
    private int id;
    /**
     * The is_can_ flags, is_payed, price_type and state are plain ints passed through unchanged;
     * this class gives no meaning to their values and ties neither is_payed to is_payed_cn nor
     * state to state_cn.
     */
    private int is_can_cancel;
    private int is_can_pay;
    private int is_can_review;
    private int is_payed;
    private String is_payed_cn;
    private String order_id;
    private String pay_type_cn;
    private String price;
    private int price_type;
    private String remark;
    private String reviews_level;
    private String service_name;
    private int staff_id;
    private String staff_name;
    private String staff_telephone;
    private int state;
    private String state_cn;
    private int uid;
    private String user_username;
    private int voucher_id;
    private String voucher_price;


    public String getAddress() {
        return address;
    }

    public String getAppointment_time_end() {
        return appointment_time_end;
    }

    public String getAppointment_time_start() {
        return appointment_time_start;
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

    public String getPay_type_cn() {
        return pay_type_cn;
    }

    public String getPrice() {
        return price;
    }

    public int getPrice_type() {
        return price_type;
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

    /**
     * Builds text like "<month-day> 14:05-15:30": the day comes from start only, hours are
     * unpadded, and minutes are padded to two digits. The end's day is never shown, so a window
     * that crosses midnight displays the start day with the end's clock time. The result is
     * recomputed on each call.
     */
    public String getShowTime() {
        // Starts empty and is replaced only after every step succeeds, so any failure yields the
        // empty string.
        String time = "";
        try {
            // Calendar.setTime dereferences its Date, so if the parser returns null, a
            // NullPointerException is thrown here, and the catch below turns it into an empty
            // result.
            Date start = DateUtil.parseShortDateTimeQuietly(getAppointment_time_start());
            // Calendar.getInstance uses the default time zone and locale, so the hour and minute
            // read below depend on device settings.
            Calendar sc = Calendar.getInstance();
            sc.setTime(start);
            Date end = DateUtil.parseShortDateTimeQuietly(getAppointment_time_end());
            Calendar ec = Calendar.getInstance();
            ec.setTime(end);
            // Pads single-digit minutes, so 5 becomes "05" and 30 stays "30". Hours get no
            // padding, so 9:05 prints as "9:05", not "09:05".
            String sm = sc.get(Calendar.MINUTE) >= 10 ? sc.get(Calendar.MINUTE) + "" : "0" + sc.get(Calendar.MINUTE);
            String em = ec.get(Calendar.MINUTE) >= 10 ? ec.get(Calendar.MINUTE) + "" : "0" + ec.get(Calendar.MINUTE);
            time = DateUtil.formatMonthDay(start) + " " + sc.get(Calendar.HOUR_OF_DAY) + ":" + sm + "-"
                    + ec.get(Calendar.HOUR_OF_DAY) + ":" + em;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    public int getStaff_id() {
        return staff_id;
    }

    public String getStaff_name() {
        return staff_name;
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

    public String getUser_username() {
        return user_username;
    }

    public int getVoucher_id() {
        return voucher_id;
    }

    public String getVoucher_price() {
        return voucher_price;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Setters store values without checks; new appointment times take effect on the next
     * getShowTime call, since nothing is cached.
     */
    public void setAppointment_time_end(String appointment_time_end) {
        this.appointment_time_end = appointment_time_end;
    }

    public void setAppointment_time_start(String appointment_time_start) {
        this.appointment_time_start = appointment_time_start;
    }

    public void setCar_id(int car_id) {
        this.car_id = car_id;
    }

    public void setCar_info(TransactionCarInfo car_info) {
        this.car_info = car_info;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public void setCreate_time_cn(String create_time_cn) {
        this.create_time_cn = create_time_cn;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_can_cancel(int is_can_cancel) {
        this.is_can_cancel = is_can_cancel;
    }

    public void setIs_can_pay(int is_can_pay) {
        this.is_can_pay = is_can_pay;
    }

    public void setIs_can_review(int is_can_review) {
        this.is_can_review = is_can_review;
    }

    public void setIs_payed(int is_payed) {
        this.is_payed = is_payed;
    }

    public void setIs_payed_cn(String is_payed_cn) {
        this.is_payed_cn = is_payed_cn;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPay_type_cn(String pay_type_cn) {
        this.pay_type_cn = pay_type_cn;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrice_type(int price_type) {
        this.price_type = price_type;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReviews_level(String reviews_level) {
        this.reviews_level = reviews_level;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public void setStaff_id(int staff_id) {
        this.staff_id = staff_id;
    }

    public void setStaff_name(String staff_name) {
        this.staff_name = staff_name;
    }

    public void setStaff_telephone(String staff_telephone) {
        this.staff_telephone = staff_telephone;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setState_cn(String state_cn) {
        this.state_cn = state_cn;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUser_username(String user_username) {
        this.user_username = user_username;
    }

    public void setVoucher_id(int voucher_id) {
        this.voucher_id = voucher_id;
    }

    public void setVoucher_price(String voucher_price) {
        this.voucher_price = voucher_price;
    }
}
