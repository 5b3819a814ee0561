/*
 * Shrinks a picture file in two stages, first a power-of-two decode and then an exact scale. It
 * then writes the result as a JPEG, named by the current time, into the record folder reached
 * through AppFiles and CarApplication's instance.
 */
package com.dalnonor.car.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.dalnonor.car.application.CarApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageSaver {
    /**
     * This is the same array object as ImageFormats.IMAGE_EXTENSIONS, so a change to an element
     * shows through both names.
     */
    public static final String[] IMAGE_EXTENSIONS = ImageFormats.IMAGE_EXTENSIONS;

    /**
     * Writes a JPEG copy scaled to fit within width x height into the record folder and returns
     * its path, or null when the image cannot be read or written.
     */
    public static String saveScaledImage(File imgFile, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgFile.getPath(), options);
        int sample = 1;
        // Doubles the sample size while halving once more would still meet the target on either
        // side. For example, 4000x3000 into 800x600 goes from 1 to 2 to 4, then stops because 500
        // < 800 and 375 < 600, so the decode comes out at 1000x750.
        while (options.outWidth / (sample * 2) >= width || options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(imgFile.getPath(), options);
        if (bitmap == null) {
            return null;
        }
        // Continuing the example, min(0.8, 0.8) scales the 1000x750 decode to 800x600. The cap at
        // 1 means a smaller image is never enlarged.
        float scale = Math.min(1f, Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        AppFiles.ensureRecordDir(CarApplication.getInstance());
        // Millisecond precision keeps the names of two saves made in the same second apart.
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS").format(new Date());
        String path = AppFiles.getRecordDirPath(CarApplication.getInstance()) + File.separator + time + ".jpg";
        try {
            FileOutputStream os = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
            os.close();
        } catch (IOException e) {
            Log.e("ImageSaver", e.toString());
            return null;
        }
        return path;
    }
}
