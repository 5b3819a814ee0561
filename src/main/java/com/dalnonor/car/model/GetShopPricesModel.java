/*
 * Groups a raw list under one service type code and its text label, and toString prints all three
 * for logging.
 */
package com.dalnonor.car.model;

import java.io.Serializable;
import java.util.List;

public class GetShopPricesModel implements Serializable {

    private int service_type;
    private String service_type_cn;
    /**
     * A raw List with no element type, so callers must cast the items. For serialization, every
     * element must be Serializable.
     */
    private List shopPricesListModels;

    public GetShopPricesModel(int service_type, String service_type_cn, List shopPricesListModels) {
        this.service_type = service_type;
        this.service_type_cn = service_type_cn;
        this.shopPricesListModels = shopPricesListModels;
    }

    public int getService_type() {
        return service_type;
    }

    public String getService_type_cn() {
        return service_type_cn;
    }

    public List getShopPricesListModels() {
        return shopPricesListModels;
    }

    @Override
    public String toString() {
        // The list prints through its own toString, so the output grows with its size.
        return "GetShopPricesModel{" +
                "service_type=" + service_type +
                ", service_type_cn='" + service_type_cn + '\'' +
                ", shopPricesListModels=" + shopPricesListModels +
                '}';
    }
}
