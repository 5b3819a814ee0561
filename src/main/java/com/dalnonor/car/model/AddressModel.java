/*
 * Holds one saved address as fixed data: the constructor sets every field once and only getters
 * follow, so a copy passed along through Serializable is never changed by the object that reads
 * it.
 */
package com.dalnonor.car.model;

import java.io.Serializable;

public class AddressModel implements Serializable {
    private long id;
    private String address;
    /**
     * lassify is stored exactly as given, and nothing here checks its range.
     */
    private int lassify;
    private String coordinate;
    private String addressTitle;
    private String cityCode;

    public AddressModel(long id, String address, int lassify, String coordinate
            , String addressTitle, String cityCode) {
        this.id = id;
        this.address = address;
        this.lassify = lassify;
        this.coordinate = coordinate;
        this.addressTitle = addressTitle;
        this.cityCode = cityCode;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressTitle() {
        return addressTitle;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public long getId() {
        return id;
    }

    public int getLassify() {
        return lassify;
    }
}
