// Stand-in for the AMap SDK's IndoorData (outside service): indoor floor of a place; the built-in places have none.
package com.amap.api.services.poisearch;

public class IndoorData {
    private String poiId;
    private String floorName;

    public String getPoiId() {
        return poiId;
    }

    public String getFloorName() {
        return floorName;
    }
}
