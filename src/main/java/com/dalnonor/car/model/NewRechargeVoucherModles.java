/*
 * Holds one rechargeable voucher offer as fixed data: six values set by the constructor and read
 * through getters, with price and sale_num kept as display text.
 */
package com.dalnonor.car.model;

import java.io.Serializable;

public class NewRechargeVoucherModles implements Serializable {

    /**
     * flag is stored as given, and nothing here limits its values.
     */
    private int flag;
    private long card_type_id;
    private String name;
    private String simple_desc;
    private String price;
    /**
     * sale_num is text, so counting or sorting by it needs parsing first.
     */
    private String sale_num;

    public NewRechargeVoucherModles(int flag, long card_type_id, String name,
                                    String simple_desc, String price, String sale_num) {
        this.flag = flag;
        this.card_type_id = card_type_id;
        this.name = name;
        this.simple_desc = simple_desc;
        this.price = price;
        this.sale_num = sale_num;
    }

    public long getCard_type_id() {
        return card_type_id;
    }

    public int getFlag() {
        return flag;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getSale_num() {
        return sale_num;
    }

    public String getSimple_desc() {
        return simple_desc;
    }
}
