/*
 * Holds one voucher record as fixed data, with its price as a float rather than the text that
 * ChooseShopVoucherModel uses. The constructor sets seventeen fields, getters return fourteen of
 * them, and toString prints a debug form.
 */
package com.dalnonor.car.model;

import java.io.Serializable;

public class NewVoucher implements Serializable {

    private long id;
    private int type;
    /**
     * A float holds decimal prices only approximately (0.1f is not exactly 0.1), so a sum of
     * several prices can drift in the last digit.
     */
    private float price;
    private int state;
    private long tid;
    private long uid;
    private String expiry_time;
    private String create_time;
    private String use_time;
    /**
     * source_type is text here and source_id is an int, while ChooseShopVoucherModel uses an int
     * and a long for the same names.
     */
    private String source_type;
    private int source_id;
    private String remark;
    private String type_cn;
    private String voucher_desc;
    private int apply_type;
    private long voucher_type_id;
    private int t_type;

    /**
     * Seventeen positional parameters: the run of Strings from expiry_time to voucher_desc can be
     * misordered without a compile error.
     */
    public NewVoucher(long id, int type, float price, int state, long tid,
                      long uid, String expiry_time, String create_time,
                      String use_time, String source_type, int source_id,
                      String remark, String type_cn, String voucher_desc,
                      int apply_type, long voucher_type_id, int t_type) {
        this.id = id;
        this.type = type;
        this.price = price;
        this.state = state;
        this.tid = tid;
        this.uid = uid;
        this.expiry_time = expiry_time;
        this.create_time = create_time;
        this.use_time = use_time;
        this.source_type = source_type;
        this.source_id = source_id;
        this.remark = remark;
        this.type_cn = type_cn;
        this.voucher_desc = voucher_desc;
        this.apply_type = apply_type;
        this.voucher_type_id = voucher_type_id;
        this.t_type = t_type;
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

    /**
     * Returns the raw float; rounding or formatting for display is left to the caller.
     */
    public float getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public int getSource_id() {
        return source_id;
    }

    public String getSource_type() {
        return source_type;
    }

    public int getState() {
        return state;
    }

    public long getTid() {
        return tid;
    }

    public int getType() {
        return type;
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

    @Override
    public String toString() {
        // Prints thirteen fields, id through type_cn, with string values in single quotes, such as
        // remark='x'; a null string shows as 'null'.
        return "NewVoucher{" +
                "id=" + id +
                ", type=" + type +
                ", price=" + price +
                ", state=" + state +
                ", tid=" + tid +
                ", uid=" + uid +
                ", expiry_time='" + expiry_time + '\'' +
                ", create_time='" + create_time + '\'' +
                ", use_time='" + use_time + '\'' +
                ", source_type='" + source_type + '\'' +
                ", source_id=" + source_id +
                ", remark='" + remark + '\'' +
                ", type_cn='" + type_cn + '\'' +
                '}';
    }
}
