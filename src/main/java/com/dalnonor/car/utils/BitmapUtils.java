package com.dalnonor.car.utils;

import android.graphics.Bitmap;

public class BitmapUtils {

    /** The older name of FastBlur.blurBitmap. */
    public static Bitmap compress(Bitmap bitmap, int radius, boolean canReuseInBitmap) {
        return FastBlur.blurBitmap(bitmap, radius, canReuseInBitmap);
    }
}
