// Stand-in for the AMap SDK's Marker (outside service): a point on the map with snippet, icon and object; may be pinned to screen pixels.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;

/**
 * Keeps marker state and asks the map to redraw when the position changes; an animation is stored
 * but never played, and startAnimation only reports whether one is set.
 */
public class Marker {
    private final AMap map;
    private LatLng position;
    private boolean pinned;
    private int pinX;
    private int pinY;
    private String snippet;
    private boolean draggable;
    private BitmapDescriptor icon;
    private Object object;
    private Animation animation;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        position = options.position;
        snippet = options.snippet;
        draggable = options.draggable;
        icon = options.icon;
    }

    public LatLng getPosition() {
        return pinned ? map.fromScreen(pinX, pinY) : position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        pinned = false;
        map.refresh();
    }

    public void setPositionByPixels(int x, int y) {
        pinX = x;
        pinY = y;
        pinned = true;
        map.refresh();
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public void showInfoWindow() {
        map.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        map.hideInfoWindow(this);
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public boolean startAnimation() {
        return animation != null;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    /**
     * Always 0 here, since this stub keeps no rotation.
     */
    public float getRotateAngle() {
        return 0f;
    }
}
