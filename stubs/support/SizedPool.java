package support;

import android.util.DisplayMetrics;

/** Stand-in for Glide's merged helper; mode 14 is DisplayMetricsScreenDimensions (screen width and height in pixels). */
public final class SizedPool {
    public final int mode;
    public final DisplayMetrics displayMetrics;

    public SizedPool(int mode, DisplayMetrics displayMetrics) {
        this.mode = mode;
        this.displayMetrics = displayMetrics;
    }
}
