/*
 * Lazy singleton over BookingManager: each getter reads the booking singleton's current state on
 * every call, so nothing is cached here and changes made through BookingManager show up at once.
 * The save methods write straight back into the same BookingManager.
 */
package com.dalnonor.car.manager;

import com.amap.api.maps.model.LatLng;
import com.dalnonor.car.booking.BookingManager;
import com.dalnonor.car.entity.UserAddressEntity;
import com.dalnonor.car.model.ListCarModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The other version's order data manager: the order being made is BookingManager's (visiting
 * city and district, car, coordinate, address, wash services, remark and voucher).
 */
public class MainDataManager {
    private static MainDataManager instance;

    /**
     * Synchronized so that two threads calling this for the first time at once can't build two
     * instances.
     */
    public static synchronized MainDataManager getInstance() {
        if (instance == null) {
            instance = new MainDataManager();
        }
        return instance;
    }

    private BookingManager booking() {
        return BookingManager.getInstance();
    }

    public int getCityId() {
        return booking().getCityId();
    }

    public int getDistrictId() {
        return booking().getDistrictId();
    }

    public ListCarModel getCar() {
        return booking().getSelectedCar();
    }

    public LatLng getLocation() {
        // A user address must be set before this is called. A fresh LatLng is built on each call,
        // with latitude first as LatLng expects.
        UserAddressEntity address = booking().getUserAddress();
        return new LatLng(address.getLatitude(), address.getLongitude());
    }

    public String getAddress() {
        // An empty string replaces a missing address, so callers can put the result into text
        // without a null check.
        return booking().getAddress() == null ? "" : booking().getAddress();
    }

    public String getCoordinate() {
        return booking().getCoordinate();
    }

    /**
     * An empty list is returned when no wash types are set; it is a new list, not stored in
     * BookingManager.
     */
    public List getServiceItems() {
        return booking().getWashTypes() == null ? new ArrayList() : booking().getWashTypes();
    }

    public UserAddressEntity getCityInfo() {
        return booking().getUserAddress();
    }

    public void saveRemark(String remark) {
        booking().setRemark(remark);
    }

    public void saveVoucher(long voucherId, float voucherPrice) {
        booking().saveVoucher(voucherId, voucherPrice);
    }
}
