package com.dalnonor.car.model;

import java.util.List;

/**
 * A wash service with its price, under the other version's names; AddressModel2 is one.
 */
public interface ServiceItem {
    String getName();

    String getActualPrice();

    String getOriginalPrice();

    int getPriceType();

    List getSubItems();

    int getTipFlag();
}
