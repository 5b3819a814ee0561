// Stand-in for the AMap SDK's RotateAnimation (outside service): a marker rotate animation.
package com.amap.api.maps.model.animation;

public class RotateAnimation extends Animation {
    public RotateAnimation(float fromDegrees, float toDegrees, float pivotX, float pivotY, float pivotZ) {
    }
}
