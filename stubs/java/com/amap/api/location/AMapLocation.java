// Stand-in for the AMap SDK's AMapLocation (outside service): a location fix with address and city details.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private String address;
    private String cityCode;
    private String city;
    private String district;

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
