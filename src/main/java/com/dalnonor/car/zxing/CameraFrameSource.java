// Device stand-in: there is no camera here. The "frame" is the picture named by the intent extra
// "scan_image" or else by the system property stub.scan.image; without one there is no frame.
package com.dalnonor.car.zxing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

class CameraFrameSource {

    static Bitmap nextFrame(Intent intent) {
        String path = intent.getStringExtra("scan_image");
        if (path == null) {
            path = System.getProperty("stub.scan.image");
        }
        if (path == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
