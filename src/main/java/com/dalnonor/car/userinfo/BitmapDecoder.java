/*
 * Decodes an image file into a Bitmap that is shrunk toward a target size. decodeSampledBitmap
 * makes two passes through decodeBitmapFile on one shared Options object. The first pass is
 * bounds-only and fills outWidth and outHeight. The second pass is a full decode using the
 * computed inSampleSize. decodeBitmapFile retries once after an OutOfMemoryError, and it returns
 * null if the retry also fails.
 */
package com.dalnonor.car.userinfo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

import org.apache.log4j.Logger;

public class BitmapDecoder {

    public static final Logger LOGGER = Logger.getLogger(BitmapDecoder.class);

    public static Bitmap decodeSampledBitmap(File imgFile, int width, int height) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // A bounds-only decode returns no bitmap, so the result is ignored; only the out fields
        // matter here.
        decodeBitmapFile(imgFile.getAbsolutePath(), options, width, height);
        // Calculate inSampleSize
        int sample1 = options.outHeight / height;
        int sample2 = options.outWidth / width;
        int sampleSize = sample1 > sample2 ? sample1 : sample2;
        // A source smaller than the target gives 0, and an unreadable file reports -1 bounds. Both
        // are clamped to 1, which means full size.
        if (sampleSize < 1) {
            sampleSize = 1;
        }
        options.inSampleSize = sampleSize;

        // This must be reset, otherwise the second call would again return only bounds and no
        // bitmap.
        options.inJustDecodeBounds = false;
        options.inInputShareable = true;
        options.inPurgeable = true;
        Bitmap decodedBmp = decodeBitmapFile(imgFile.getAbsolutePath(), options, width, height);
        return decodedBmp;
    }

    public static Bitmap decodeBitmapFile(String imgFilePath, BitmapFactory.Options options, int width, int height) {

        final File imgFile = new File(imgFilePath);
        Bitmap bitmap;

        try {
            bitmap = BitmapFactory.decodeFile(imgFilePath, options);
        } catch (OutOfMemoryError ex) {
            // 内存不足时先尝试释放内存，再重试一次
            System.gc();
            Thread.yield();
            try {
                bitmap = BitmapFactory.decodeFile(imgFilePath, options);
            } catch (OutOfMemoryError ex2) {
                LOGGER.info("get bitmap oom again");
                // Null reaches the caller; ImageSaver treats it as a failure.
                return null;
            }
        }

        return bitmap;
    }
}
