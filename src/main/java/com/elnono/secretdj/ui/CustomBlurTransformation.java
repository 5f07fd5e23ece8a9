/*
 * transform reads the source's pixels and blurs every row from pixels into blurred, then every
 * column from blurred back into pixels. It copies the result into a new ARGB_8888 bitmap of the
 * same size and leaves the source unchanged, so the two passes give roughly a 17-by-17 average.
 */
package com.elnono.secretdj.ui;

import android.content.Context;
import android.graphics.Bitmap;

/** Blurs a bitmap with a box blur, for releases before Android 12 that lack RenderEffect's blur. */
public class CustomBlurTransformation {
    private static final int RADIUS = 8;

    public CustomBlurTransformation(Context context) {
    }

    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] blurred = new int[pixels.length];
        boxBlur(pixels, blurred, width, height, 1, width);
        // For columns, length is the height, each column starts at an index from 0 to width-1, and
        // neighbours lie width apart.
        boxBlur(blurred, pixels, height, width, width, 1);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    // Averages each pixel with its RADIUS neighbours on either side along one direction.
    private static void boxBlur(int[] in, int[] out, int length, int lines, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clamped to the line, so n is 17 inside but only 9 at either end;
                // for example, i = 0 averages k = 0..8.
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++) {
                    int p = in[start + k * step];
                    // The unsigned shift keeps alpha positive, since alpha sits in the sign bit.
                    a += p >>> 24;
                    r += (p >> 16) & 0xFF;
                    g += (p >> 8) & 0xFF;
                    b += p & 0xFF;
                    n++;
                }
                out[start + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | b / n;
            }
        }
    }
}
