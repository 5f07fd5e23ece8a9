package com.elnono.secretdj.ui;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A few decoded bitmaps kept for reuse as BitmapFactory's inBitmap, so that decoding allocates less. */
public final class BitmapPool {
    private static final int MAX_SIZE = 8;
    private static final BitmapPool INSTANCE = new BitmapPool();

    private final List<Bitmap> bitmaps = new ArrayList<>();

    private BitmapPool() {
    }

    public static BitmapPool getInstance() {
        return INSTANCE;
    }

    /** Takes a pooled mutable bitmap of this size and config out of the pool, or null when none fits. */
    @Nullable
    public synchronized Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        for (Iterator<Bitmap> it = bitmaps.iterator(); it.hasNext(); ) {
            Bitmap bitmap = it.next();
            if (bitmap.isRecycled()) {
                it.remove();
            } else if (bitmap.isMutable() && bitmap.getWidth() == width && bitmap.getHeight() == height
                    && bitmap.getConfig() == config) {
                it.remove();
                return bitmap;
            }
        }
        return null;
    }

    public synchronized void putBitmap(Bitmap bitmap) {
        if (bitmaps.contains(bitmap)) {
            return;
        }
        if (bitmaps.size() == MAX_SIZE) {
            bitmaps.remove(0);
        }
        bitmaps.add(bitmap);
    }
}
