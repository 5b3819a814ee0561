// Stand-in for the AMap SDK's MarkerOptions (outside service): fluent settings for a new marker.
package com.amap.api.maps.model;

/**
 * Fluent settings that Marker's constructor reads directly; belowMaskLayer ignores its flag.
 */
public class MarkerOptions {
    LatLng position;
    String snippet;
    boolean draggable;
    BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions belowMaskLayer(boolean below) {
        return this;
    }
}
