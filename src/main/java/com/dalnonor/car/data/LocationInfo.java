package com.dalnonor.car.data;

/**
 * Plain mutable holder for a latitude, a longitude, a location text and a remark, which
 * SystemPrefs builds from saved values.
 */
public class LocationInfo {
    public LocationInfo(double latitude, double longitude, String location, String remark) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.location = location;
        this.remark = remark;
    }
    public double latitude;
    public double longitude;
    public String location;
    public String remark;
}
