/*
 * Describes one map point and turns its coordinate text into an AMap LatLng for display; the other
 * members only store and return constructor values.
 */
package com.dalnonor.car.model;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;

public class PointMapModel implements Serializable {
    private long id;
    private int city_id;
    private int district_id;
    private String point_name;
    private String point_radius;
    private String point_photo;
    private String address;
    private String coordinate;
    private int is_open;
    private long add_time;

    public PointMapModel(long id, int city_id, int district_id, String point_name, String point_radius, String point_photo, String address, String coordinate, int is_open, long add_time) {
        this.id = id;
        this.city_id = city_id;
        this.district_id = district_id;
        this.point_name = point_name;
        this.point_radius = point_radius;
        this.point_photo = point_photo;
        this.address = address;
        this.coordinate = coordinate;
        this.is_open = is_open;
        this.add_time = add_time;
    }

    public long getAdd_time() {
        return add_time;
    }

    public String getAddress() {
        return address;
    }

    public int getCity_id() {
        return city_id;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public int getDistrict_id() {
        return district_id;
    }

    public long getId() {
        return id;
    }

    public int getIs_open() {
        return is_open;
    }

    /**
     * Splits on commas and needs exactly two parts. Example: "120.5,30.2" yields LatLng(30.2,
     * 120.5). "120.5" or "1,2,3" return null, and "120.5," also returns null because split drops
     * the trailing empty part. ",30.2" throws NumberFormatException, and a null coordinate throws
     * NullPointerException. Each call builds a new LatLng.
     */
    public LatLng getLatLng() {
        // coordinate is "longitude,latitude"
        String[] args = coordinate.split(",");
        if (args.length == 2) {
            // Index 1 goes first because the LatLng constructor takes latitude before longitude;
            // swapping the indices would put markers in the wrong place.
            return new LatLng(Double.parseDouble(args[1]), Double.parseDouble(args[0]));
        } else {
            return null;
        }
    }

    public String getPoint_name() {
        return point_name;
    }

    public String getPoint_photo() {
        return point_photo;
    }

    public String getPoint_radius() {
        return point_radius;
    }

    @Override
    public String toString() {
        // Prints all ten fields; String fields are wrapped in single quotes, and a null one
        // appears as 'null'.
        return "PointMapModel{" +
                "id=" + id +
                ", city_id=" + city_id +
                ", district_id=" + district_id +
                ", point_name='" + point_name + '\'' +
                ", point_radius='" + point_radius + '\'' +
                ", point_photo='" + point_photo + '\'' +
                ", address='" + address + '\'' +
                ", coordinate='" + coordinate + '\'' +
                ", is_open=" + is_open +
                ", add_time=" + add_time +
                '}';
    }
}
