/*
 * Shrinks an image through BitmapDecoder and writes it as a JPEG at quality 90 into the app's
 * record directory. The file is named after the current second, for example 20240101_120000.jpg.
 * The method returns that path, or null when decoding gives no bitmap or writing throws an
 * IOException.
 */
package com.dalnonor.car.userinfo;

import android.graphics.Bitmap;
import android.util.Log;

import com.dalnonor.car.application.CarApplication;
import com.dalnonor.car.utils.AppFiles;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageSaver {


    public static String saveCompressedImage(File imgFile, int width, int height) {
        Date date = new Date();
        // Names have one-second resolution, so two saves in the same second resolve to the same
        // path.
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss").format(date);
        Bitmap bitmap = BitmapDecoder.decodeSampledBitmap(imgFile, width, height);
        String path = AppFiles.getRecordDirPath(CarApplication.getInstance()) + File.separator + time + ".jpg";
        File file = new File(path);
        if (bitmap != null) {
            try {
                FileOutputStream os = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("e", e.toString());
                // A null return tells the caller not to upload; the activity checks for it before
                // building UploadPhotoAction.
                path = null;
            }
        } else {
            path = null;
        }
        return path;
    }

}
