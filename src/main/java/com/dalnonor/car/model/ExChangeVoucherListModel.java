/*
 * Holds one entry of a voucher exchange list as fixed data: five values set by the constructor and
 * returned by getters.
 */
package com.dalnonor.car.model;

import java.io.Serializable;

public class ExChangeVoucherListModel implements Serializable {

    /**
     * voucher_type_id is the only numeric field.
     */
    private int voucher_type_id;
    private String voucher_price;
    private String voucher_expired;
    /**
     * exchange_num and voucher_price are strings, so any count or price arithmetic needs parsing,
     * and a non-numeric value fails at that point.
     */
    private String exchange_num;
    private String voucher_name;

    public ExChangeVoucherListModel(int voucher_type_id, String voucher_price,
                                    String voucher_expired, String exchange_num,
                                    String voucher_name) {
        this.voucher_type_id = voucher_type_id;
        this.voucher_price = voucher_price;
        this.voucher_expired = voucher_expired;
        this.exchange_num = exchange_num;
        this.voucher_name = voucher_name;
    }

    public String getExchange_num() {
        return exchange_num;
    }

    public String getVoucher_expired() {
        return voucher_expired;
    }

    public String getVoucher_name() {
        return voucher_name;
    }

    public String getVoucher_price() {
        return voucher_price;
    }

    public int getVoucher_type_id() {
        return voucher_type_id;
    }
}
