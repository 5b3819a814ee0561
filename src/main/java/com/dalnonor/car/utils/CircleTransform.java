package com.dalnonor.car.utils;

import android.content.Context;

/** The older name of CircleCrop. */
public class CircleTransform extends CircleCrop {

    public CircleTransform(Context context) {
        super(context);
    }
}
