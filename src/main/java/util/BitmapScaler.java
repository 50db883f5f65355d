package util;

import android.graphics.Bitmap;

import java.util.HashSet;
import java.util.Set;

/** Bitmap and collection helpers shared by the editors, the erase screen and the "more apps" icons. */
public final class BitmapScaler {

    /** Scales the bitmap to fit inside width x height, keeping its aspect ratio. */
    public static Bitmap scaleToFit(Bitmap bitmap, int width, int height) {
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        float ratio = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        int scaledWidth = Math.max(1, Math.round(bitmap.getWidth() * ratio));
        int scaledHeight = Math.max(1, Math.round(bitmap.getHeight() * ratio));
        return Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
    }

    public static Set toSet(Object[] items) {
        Set set = new HashSet();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }
}
