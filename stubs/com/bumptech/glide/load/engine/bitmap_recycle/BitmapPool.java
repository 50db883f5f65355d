package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Bitmap;

/** Stand-in for Glide's BitmapPool interface as merged into GMA internals (get, put, getDirty). */
public interface BitmapPool {
    Bitmap get(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    Bitmap getDirty(int width, int height, Bitmap.Config config);
}
