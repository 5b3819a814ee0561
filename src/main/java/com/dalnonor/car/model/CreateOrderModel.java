/*
 * Bundles the values needed to create one order into a read-only object: the constructor takes
 * them once and the getters expose them. coordinate and both appointment times are left as
 * unparsed text.
 */
package com.dalnonor.car.model;

import java.io.Serializable;

public class CreateOrderModel implements Serializable {

    private long voucher_id;
    private String coordinate;
    private long car_id;
    private String address;
    private String remark;
    /**
     * price_id is an int while the ids above are longs, so a long id must be narrowed explicitly
     * before it can be passed in.
     */
    private int price_id;
    /**
     * Start and end are independent strings, and nothing here checks that start comes before end.
     */
    private String appointment_time_start;
    private String appointment_time_end;

    public CreateOrderModel(long voucher_id, String coordinate, long car_id, String address,
                            String remark, int price_id, String appointment_time_start,
                            String appointment_time_end) {
        this.voucher_id = voucher_id;
        this.coordinate = coordinate;
        this.car_id = car_id;
        this.address = address;
        this.remark = remark;
        this.price_id = price_id;
        this.appointment_time_start = appointment_time_start;
        this.appointment_time_end = appointment_time_end;
    }

    public String getAddress() {
        return address;
    }

    public String getAppointment_time_end() {
        return appointment_time_end;
    }

    public String getAppointment_time_start() {
        return appointment_time_start;
    }

    public long getCar_id() {
        return car_id;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public int getPrice_id() {
        return price_id;
    }

    public String getRemark() {
        return remark;
    }

    public long getVoucher_id() {
        return voucher_id;
    }
}
