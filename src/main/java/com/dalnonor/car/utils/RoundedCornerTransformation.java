/*
 * An alias only: the constructor passes the context and radius unchanged to RoundedCorners.
 */
package com.dalnonor.car.utils;

import android.content.Context;

/** The older name of RoundedCorners. */
public class RoundedCornerTransformation extends RoundedCorners {

    public RoundedCornerTransformation(Context context, int radius) {
        super(context, radius);
    }
}
