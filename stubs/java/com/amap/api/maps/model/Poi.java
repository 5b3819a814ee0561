// Stand-in for the AMap SDK's Poi (outside service): a point of interest tapped on the map; the placeholder map has none.
package com.amap.api.maps.model;

public class Poi {
    private String poiId;

    public String getPoiId() {
        return poiId;
    }
}
