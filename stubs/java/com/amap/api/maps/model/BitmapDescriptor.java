// Stand-in for the AMap SDK's BitmapDescriptor (outside service): names the drawable resource of an icon.
package com.amap.api.maps.model;

public class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
