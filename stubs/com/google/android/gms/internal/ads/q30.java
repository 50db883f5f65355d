package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;

/** Stand-in for Glide's BitmapPool interface as merged into GMA internals (b get, c put, d getDirty). */
public interface q30 {
    Bitmap b(int width, int height, Bitmap.Config config);

    void c(Bitmap bitmap);

    Bitmap d(int width, int height, Bitmap.Config config);
}
