/*
 * Holds one saved address as it is loaded from or written to the local address table, with the
 * coordinate kept as one text value. Fields are package-private, so the DAO in the same package
 * reads and writes them directly and skips the setters. The two-double setter and the
 * longitude/latitude getters convert between that text and numbers. getTransactionShowFromat
 * builds the display line.
 */
package com.dalnonor.car.entity;

import android.text.TextUtils;

import java.util.Date;

/**
 * A common address of the user, one row of USER_ADDRESS_ENTITY (stored by UserAddressEntityDao).
 * The coordinate is kept as "longitude,latitude".
 */
public class UserAddressEntity {
    Long id;
    String coordinate;
    String address;
    String address_title;
    String classify;
    String city_code;
    Date create_time;
    Date update_time;

    public UserAddressEntity() {
    }

    public UserAddressEntity(Long id, String coordinate, String address, String address_title,
                             String classify, String city_code, Date create_time, Date update_time) {
        this.id = id;
        this.coordinate = coordinate;
        this.address = address;
        this.address_title = address_title;
        this.classify = classify;
        this.city_code = city_code;
        this.create_time = create_time;
        this.update_time = update_time;
    }

    public Long getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress_title() {
        return address_title;
    }

    public void setAddress_title(String address_title) {
        this.address_title = address_title;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    /**
     * Longitude goes first: setCoordinate(30.2, 120.1) stores "120.1,30.2", which getLongitude and
     * getLatitude read back in that order.
     */
    public void setCoordinate(double latitude, double longitude) {
        this.coordinate = longitude + "," + latitude;
    }

    public double getLongitude() {
        return coordinatePart(0);
    }

    public double getLatitude() {
        return coordinatePart(1);
    }

    /**
     * Index 0 is longitude and 1 is latitude. A null coordinate, text with no comma such as
     * "120.1", or a part that is not a number all give 0. With two or more parts, index 0 or 1 is
     * always in range.
     */
    private double coordinatePart(int index) {
        String[] parts = coordinate == null ? new String[0] : coordinate.split(",");
        try {
            return parts.length > 1 ? Double.parseDouble(parts[index].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The title followed by the full address, or the address alone when there is no title.
     */
    public String getTransactionShowFromat() {
        // A null address counts as empty, so title "Home" with no address yields "Home " with a
        // trailing space.
        String detail = address == null ? "" : address;
        return TextUtils.isEmpty(address_title) ? detail : address_title + " " + detail;
    }
}
