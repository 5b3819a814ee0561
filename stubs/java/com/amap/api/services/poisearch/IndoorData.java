// Stand-in for the AMap SDK's IndoorData (outside service): indoor floor of a place; the built-in places have none.
package com.amap.api.services.poisearch;

public class IndoorData {
    private final String poiId;
    private final String floorName;

    public IndoorData(String poiId, String floorName) {
        this.poiId = poiId;
        this.floorName = floorName;
    }

    public String getPoiId() {
        return poiId;
    }

    public String getFloorName() {
        return floorName;
    }
}
