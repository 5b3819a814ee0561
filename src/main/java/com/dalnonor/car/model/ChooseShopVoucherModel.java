/*
 * Holds one voucher record as fixed data: the constructor sets all sixteen fields once and each
 * field has a plain getter, with no setters or derived values.
 */
package com.dalnonor.car.model;

import java.io.Serializable;

public class ChooseShopVoucherModel implements Serializable {
    private long id;
    /**
     * apply_type is a String here, while NewVoucher keeps a field of the same name as an int, so
     * code that moves data between the two must convert it.
     */
    private String apply_type;
    private int voucher_type_id;
    private long uid;
    /**
     * price is text, as are use_time, expiry_time and create_time; none of them is parsed or
     * compared here.
     */
    private String price;
    private int state;
    private int t_type;
    private long tid;
    private String use_time;
    /**
     * source_type is an int here but a String in NewVoucher.
     */
    private int source_type;
    private long source_id;
    private String remark;
    private String expiry_time;
    private String create_time;
    private String type_cn;
    private String voucher_desc;

    /**
     * Several neighbouring parameters share a type, such as remark, expiry_time, create_time,
     * type_cn and voucher_desc, so a misordered call compiles and fills the wrong fields.
     */
    public ChooseShopVoucherModel(long id, String apply_type, int voucher_type_id
            , long uid, String price, int state, int t_type, long tid, String use_time
            , int source_type, long source_id, String remark, String expiry_time
            , String create_time, String type_cn, String voucher_desc) {
        this.id = id;
        this.apply_type = apply_type;
        this.voucher_type_id = voucher_type_id;
        this.uid = uid;
        this.price = price;
        this.state = state;
        this.t_type = t_type;
        this.tid = tid;
        this.use_time = use_time;
        this.source_type = source_type;
        this.source_id = source_id;
        this.remark = remark;
        this.expiry_time = expiry_time;
        this.create_time = create_time;
        this.type_cn = type_cn;
        this.voucher_desc = voucher_desc;
    }

    public String getApply_type() {
        return apply_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getExpiry_time() {
        return expiry_time;
    }

    public long getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public long getSource_id() {
        return source_id;
    }

    public int getSource_type() {
        return source_type;
    }

    public int getState() {
        return state;
    }

    public int getT_type() {
        return t_type;
    }

    public long getTid() {
        return tid;
    }

    public String getType_cn() {
        return type_cn;
    }

    public long getUid() {
        return uid;
    }

    public String getUse_time() {
        return use_time;
    }

    public String getVoucher_desc() {
        return voucher_desc;
    }

    public int getVoucher_type_id() {
        return voucher_type_id;
    }
}
