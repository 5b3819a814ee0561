/*
 * Approximates a Gaussian blur by repeating a box blur. blurBitmap reads the pixels into an array,
 * then runs three rounds of a horizontal pass followed by a vertical pass, with boxBlur moving
 * data back and forth between two arrays, and finally writes the result back. boxBlur handles
 * either direction through its step and lineStep arguments, so one method covers both rows and
 * columns.
 */
package com.dalnonor.car.utils;

import android.graphics.Bitmap;

/**
 * Blurs with three rounds of horizontal and vertical box blur of the given radius.
 */
public class FastBlur {

    public static Bitmap blurBitmap(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        // Only a mutable bitmap can be written in place. Otherwise a mutable ARGB_8888 copy is
        // blurred and the input is left untouched.
        Bitmap bitmap = canReuseInBitmap && sentBitmap.isMutable()
                ? sentBitmap : sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        // A radius below 1 returns the bitmap, possibly a copy, unblurred.
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] buffer = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int round = 0; round < 3; round++) {
            // The row pass uses lines of length w, h lines, pixels one apart and lines w apart,
            // and writes into buffer. The column pass swaps those roles and writes back into
            // pixels, ready for the next round and for setPixels.
            boxBlur(pixels, buffer, w, h, radius, 1, w);
            boxBlur(buffer, pixels, h, w, radius, w, 1);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Averages each line of length len over a window of 2 * radius + 1, clamping at the edges.
     * step moves along a line and lineStep between lines.
     */
    private static void boxBlur(int[] in, int[] out, int len, int lines, int radius, int step, int lineStep) {
        // Sums are divided by the full window even where clamping repeats edge pixels. With radius
        // 2, for example, the first output averages p0, p0, p0, p1, p2.
        int window = radius * 2 + 1;
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                // Primes the running sums for position 0 with the window from -radius to radius,
                // clamped to the line.
                int p = in[base + Math.max(0, Math.min(i, len - 1)) * step];
                // The unsigned shift keeps alpha in the range 0 to 255; a signed shift would make
                // it negative for alpha above 127.
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int i = 0; i < len; i++) {
                out[base + i * step] = (a / window) << 24 | (r / window) << 16 | (g / window) << 8 | (b / window);
                // Slides the window one step: the pixel entering at i + radius + 1 is added and
                // the one leaving at i - radius is removed, both clamped. Each output therefore
                // costs the same whatever the radius.
                int add = in[base + Math.min(i + radius + 1, len - 1) * step];
                int drop = in[base + Math.max(i - radius, 0) * step];
                a += (add >>> 24) - (drop >>> 24);
                r += ((add >> 16) & 0xff) - ((drop >> 16) & 0xff);
                g += ((add >> 8) & 0xff) - ((drop >> 8) & 0xff);
                b += (add & 0xff) - (drop & 0xff);
            }
        }
    }
}
