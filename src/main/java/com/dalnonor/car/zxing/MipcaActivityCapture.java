/*
 * Reads one code from a still image inside onCreate and finishes at once, so the activity shows no
 * screen of its own. CameraFrameSource supplies the frame, decode turns it into ZXing's luminance
 * bitmap and reads it, and the outcome becomes the activity result.
 */
package com.dalnonor.car.zxing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

/**
 * Scans a code from the camera frame and returns its text in the result extra "result". With no
 * frame or no readable code the screen closes with RESULT_CANCELED.
 */
public class MipcaActivityCapture extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = decode(CameraFrameSource.nextFrame(getIntent()));
        if (text != null) {
            Intent data = new Intent();
            data.putExtra("result", text);
            setResult(RESULT_OK, data);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private static String decode(Bitmap frame) {
        if (frame == null) {
            return null;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        // The array holds ARGB pixels row by row with a stride equal to the width, as
        // RGBLuminanceSource expects; a 640×480 frame gives 307200 ints.
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER makes the reader search the single still image more thoroughly.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            return new MultiFormatReader().decode(bitmap, hints).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
